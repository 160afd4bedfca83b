/*
 * Breaks a string into lines that fit a pixel box and draws them with one paint. prepare must run
 * first: it stores each line's start and end index, counts the lines, sums the height and records
 * whether text was dropped. draw and wasCut then read that state. Font metrics are read once, when
 * the object is built.
 */
package kiti.team.screentranslator.views.graphic

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

class TextRect(private val paint: Paint) {

    /**
     * Start and exclusive end indexes of each line in text, filled by prepare.
     */
    private val starts: IntArray = IntArray(MAX_LINES)
    private val stops: IntArray = IntArray(MAX_LINES)
    private val bounds = Rect()
    private val metrics: Paint.FontMetricsInt = paint.fontMetricsInt

    private var wasCut = false
    private var text: String? = null
    private var lines = 0
    private var textHeight = 0

    fun prepare(text: String, maxWidth: Int, maxHeight: Int): Int {
        lines = 0
        textHeight = 0
        this.text = text
        wasCut = false

        paint.getTextBounds("i", 0, 1, this.bounds)
        // For example, a 200 px width and a 4 px wide "i" give a first guess of 50 characters.
        val maxCharsPerLine = maxWidth / bounds.width()
        val textLength = text.length
        if (textLength < 1) {
            return 0
        }
        val lineHeight = -metrics.ascent + metrics.descent
        // First guess for the line end: as many chars as "i" fits into the width
        var stop = maxCharsPerLine.coerceAtMost(textLength)
        var start = 0

        while (true) {
            // Skips leading whitespace so no line begins with a blank or a break.
            while (start < textLength && (text[start] == '\n'
                        || text[start] == '\r'
                        || text[start] == '\t'
                        || text[start] == ' ')
            ) {
                start++
            }

            // Shrink the line end until the line fits and holds no line break
            var optStop = stop + 1
            // Each pass measures start to stop and ends the loop if that fits with no newline
            // inside. Otherwise stop moves back to the newline, or else to the last space or
            // hyphen after start, or else one character back. optStop holds the previous stop, so
            // the loop also ends once stop stops moving.
            while (stop < optStop && stop > start) {
                var enterIdx = text.indexOf("\n", start)

                paint.getTextBounds(text, start, stop, bounds)
                if ((enterIdx < start || enterIdx >= stop) && this.bounds.width() <= maxWidth) {
                    break
                }

                val lastIdx = stop - 1
                if (enterIdx < start || enterIdx > lastIdx) {
                    val spaceIdx = text.lastIndexOf(" ", lastIdx)
                    val hyphenIdx = text.lastIndexOf("-", lastIdx)
                    if (spaceIdx > start && (hyphenIdx < start || spaceIdx > hyphenIdx)) {
                        enterIdx = spaceIdx
                    } else if (hyphenIdx > start) {
                        enterIdx = hyphenIdx
                    }
                }

                if (enterIdx >= start && enterIdx <= lastIdx) {
                    if (text[lastIdx] != '\n' && text[lastIdx] != ' ') {
                        // Unless the trial line ends in a newline or space, stop moves one past
                        // the break character, so that hyphen or space stays on this line.
                        ++enterIdx
                    }
                } else {
                    enterIdx = lastIdx
                }

                optStop = stop
                stop = enterIdx
            }

            if (start < stop) {
                // A trailing newline or space is left out of the stored line.
                val add: Int = if (stop < textLength && (text[stop - 1] == '\n'
                            || text[stop - 1] == ' ')
                ) {
                    1
                } else {
                    0
                }

                // A line that would push the total past maxHeight is dropped, and the text is
                // marked as cut.
                if (textHeight + lineHeight > maxHeight) {
                    wasCut = true
                    break
                }

                starts[lines] = start
                stops[lines] = stop - add
                ++lines
                // Checked after storing: stops once the arrays are full.
                if (lines >= MAX_LINES) {
                    wasCut = true
                    break
                }

                // Leading is added only between lines: three lines of height 20 with leading 2
                // give 64.
                if (textHeight > 0) {
                    textHeight += metrics.leading
                }

                textHeight += lineHeight
                if (stop < textLength) {
                    // Every line after the first tries the whole rest of the text, which the inner
                    // loop then shrinks.
                    start = stop
                    stop = textLength
                    continue
                }
            }
            break
        }
        return textHeight
    }

    fun draw(canvas: Canvas, left: Int, top: Int) {
        // Nothing is drawn when prepare found no line.
        if (textHeight == 0) {
            return
        }
        var baseline = top
        val ascent = -metrics.ascent
        val step = metrics.descent + metrics.leading
        val last = lines - 1

        var i = 0
        while (i < lines) {
            // When text was cut, the last line's final three characters give way to an ellipsis,
            // but only if that line has more than three.
            val line = if (wasCut && i == last && (stops[i] - starts[i] > 3)) {
                text!!.substring(starts[i], stops[i] - 3) + "..."
            } else {
                text!!.substring(starts[i], stops[i])
            }

            // Each baseline is one ascent below the line's top, and adding descent plus leading
            // reaches the next top, matching the height prepare summed.
            baseline += ascent
            canvas.drawText(line, left.toFloat(), baseline.toFloat(), paint)
            baseline += step
            i += 1
        }
    }

    /**
     * Whether or not the provided text overflowed/was cut in order to fit the area.
     */
    fun wasCut(): Boolean = wasCut

    companion object {
        private const val MAX_LINES = 256
    }
}
