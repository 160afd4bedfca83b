package kiti.team.screentranslator.utils

import android.graphics.PixelFormat
import android.os.Build
import android.view.WindowManager

object Util {

    /**
     * Layout params for a window drawn over other apps that never takes the key focus.
     */
    fun createLayoutParams(width: Int, height: Int): WindowManager.LayoutParams {
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // FLAG_NOT_FOCUSABLE sends key input to the app underneath, and TRANSLUCENT keeps alpha so
        // transparent areas show through.
        return WindowManager.LayoutParams(
            width,
            height,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
    }
}
