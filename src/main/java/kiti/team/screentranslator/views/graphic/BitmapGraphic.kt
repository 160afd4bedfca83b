/*
 * Draws a fixed bitmap at the view's origin, unscaled and with no paint.
 */
package kiti.team.screentranslator.views.graphic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

class BitmapGraphic(context: Context, private val mBitmap: Bitmap) : View(context, null, 0) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(mBitmap, 0F, 0F, null)
    }
}
