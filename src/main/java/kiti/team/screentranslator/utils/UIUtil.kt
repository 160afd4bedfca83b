/*
 * Reads screen sizes in pixels: the app's display width, the full physical height and the status
 * bar height.
 */
package kiti.team.screentranslator.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object UIUtil {

    /**
     * Comes from the resource display metrics, which may leave out system bar areas that
     * getRealHeightPixels counts.
     */
    fun getWidthPixels(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Full display height including the status and navigation bars.
     */
    @Suppress("DEPRECATION")
    fun getRealHeightPixels(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the framework's own status_bar_height dimension by name; an id of 0 means it is
        // absent, and the height is then 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
