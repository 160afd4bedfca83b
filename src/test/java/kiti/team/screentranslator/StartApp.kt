/*
 * Launches MainActivity under native graphics at a fixed 360×800 dp screen and waits until a shown
 * text contains "English", meaning the pair list has loaded. It then draws the decor view into a
 * bitmap, saves it as a PNG under target, and prints every visible non-blank text.
 */
package kiti.team.screentranslator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import java.io.File
import kiti.team.screentranslator.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README: `mvn -Pstart test`): launches TranslatorApplication and MainActivity under
 * Robolectric, waits for the home list, writes target/start.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root).any { it.contains("English") } }
        // Sized from the decor view after layout, so the image matches the configured screen.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        texts(root).forEach { println("  $it") }
    }

    /**
     * Keeps only TextViews that are shown and have non-blank text.
     */
    private fun texts(root: View): List<String> = views(root)
        .filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
}
