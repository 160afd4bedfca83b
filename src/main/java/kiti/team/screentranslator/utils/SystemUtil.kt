/*
 * Reports whether the device runs API level 28 (P) or 23 (M) or newer, for version-gated code.
 */
package kiti.team.screentranslator.utils

import android.os.Build

object SystemUtil {

    fun isAndroidPHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    fun isAndroidMHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
