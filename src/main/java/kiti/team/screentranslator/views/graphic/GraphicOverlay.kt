package kiti.team.screentranslator.views.graphic

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Transparent view that draws a set of graphics over the screen. Graphics may be added from any
 * thread.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Guards mGraphics, which callers on other threads change while onDraw reads it on the UI
     * thread.
     */
    private val lock = Any()
    private val mGraphics = mutableListOf<Graphic>()

    /**
     * A copy of the graphics currently drawn.
     */
    val graphics: List<Graphic>
        get() = synchronized(lock) { mGraphics.toList() }

    abstract class Graphic(private val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)
    }

    fun clear() {
        synchronized(lock) { mGraphics.clear() }
        // postInvalidate rather than invalidate, because callers may be off the main thread.
        postInvalidate()
    }

    fun addTextBlock(graphic: Graphic) {
        synchronized(lock) { mGraphics.add(graphic) }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Holding the lock while drawing keeps the list from changing mid-iteration; adders wait
        // until the frame is drawn.
        synchronized(lock) {
            mGraphics.forEach { it.draw(canvas) }
        }
    }
}
