package kiti.team.screentranslator

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds; the app's view models and Room work on background
 * threads that post back to it.
 */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Posted tasks run before each check, so a true condition returns without sleeping.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Throws IllegalStateException after the timeout; the condition is still checked at least
        // once.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        // Gives background threads time to post their results.
        Thread.sleep(20)
    }
}

/** The view and all its descendants. */
fun views(view: View): List<View> = listOf(view) +
    if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** Waits for the drawer's slide to end; Robolectric draws no frames, so its scroll is stepped per frame. */
fun settle(drawer: DrawerLayout, open: Boolean) = waitFor {
    // Advances the clock by about one frame.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    // Steps the drawer's drag animation, which no frame drives here.
    drawer.computeScroll()
    drawer.isOpen == open
}
