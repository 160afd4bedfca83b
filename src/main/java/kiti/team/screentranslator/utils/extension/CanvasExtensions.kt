/*
 * Draws wrapped text onto a canvas. A StaticLayout is reused through StaticLayoutCache for each
 * distinct text and style, and a new one is built only when the cache has none.
 */
package kiti.team.screentranslator.utils.extension

import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Draws text wrapped to width at (x, y), clipped to width x height.
 */
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    height: Int,
    x: Int,
    y: Int
) {
    // Example key: text "Hi", width 200, size 42.0 and white (-1) give "Hi-200-42.0--1". Height is
    // left out because it only affects clipping.
    val cacheKey = "$text-$width-${textPaint.textSize}-${textPaint.color}"
    val staticLayout = StaticLayoutCache.get(cacheKey)
        ?: buildStaticLayout(text, textPaint, width).also { StaticLayoutCache.set(cacheKey, it) }

    // translate comes before clipRect so the clip is in the text's own coordinates. restore undoes
    // both steps for later drawing.
    save()
    translate(x.toFloat(), y.toFloat())
    clipRect(0, 0, width, height)
    staticLayout.draw(this)
    restore()
}

private fun buildStaticLayout(text: CharSequence, textPaint: TextPaint, width: Int): StaticLayout =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width).build()
    } else {
        @Suppress("DEPRECATION")
        StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
    }
