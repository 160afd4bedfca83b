/*
 * Draws a recognised text block on a graphic overlay as a nearly opaque white box with the block's
 * text in black inside it. The box is the block's bounding rectangle stretched five pixels up and
 * five down, and drawMultilineText lays the text out within that box's size and corner.
 */
package kiti.team.screentranslator.views.graphic

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import kiti.team.screentranslator.models.TextBlock
import kiti.team.screentranslator.utils.extension.drawMultilineText
import kiti.team.screentranslator.utils.px

class TextBlockGraphic(overlay: GraphicOverlay, private val mTextBlock: TextBlock) :
    GraphicOverlay.Graphic(overlay) {

    private var mPaint: Paint = Paint()
    private var mTextPaint: TextPaint = TextPaint()
    private var mTextRect: Rect = Rect()

    init {
        mPaint.color = Color.WHITE
        mPaint.style = Paint.Style.FILL
        // An alpha of 242 out of 255 lets the image underneath show through faintly.
        mPaint.alpha = 242

        mTextPaint.color = Color.BLACK
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = 14.px.toFloat()

        // Throws if the block has no bounding box.
        mTextRect = mTextBlock.boundingBox!!
        mTextRect.top -= 5
        mTextRect.bottom += 5
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(mTextRect, mPaint)
        canvas.drawMultilineText(
            mTextBlock.text,
            mTextPaint,
            mTextRect.width(),
            mTextRect.height(),
            mTextRect.left,
            mTextRect.top
        )
    }
}
