/*
 * Checks and requests two permissions: the foreground-service one through the runtime permission
 * API, and drawing over other apps through its system settings screen. Checks only query state.
 * Requests only start the system flow, and the answer comes back later through the caller's result
 * callback under the requestCode passed in.
 */
package kiti.team.screentranslator.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtils {

    fun hasForegroundServicePermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.FOREGROUND_SERVICE) ==
            PackageManager.PERMISSION_GRANTED

    fun requestForegroundServicePermission(activity: Activity, requestCode: Int) {
        // The user's answer is delivered to the activity's onRequestPermissionsResult with the
        // same requestCode.
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.FOREGROUND_SERVICE), requestCode
        )
    }

    /**
     * Below API 23 the overlay permission is granted at install, so the check reports true without
     * asking.
     */
    fun hasManageOverlayPermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(context) else true

    /**
     * Opens the system "display over other apps" screen for this app; the result arrives in the
     * fragment's onActivityResult with requestCode.
     */
    @Suppress("DEPRECATION")
    fun requestManageOverlayPermission(fragment: Fragment, requestCode: Int) {
        // The package URI opens the settings page for this app instead of the list of all apps.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + fragment.requireContext().packageName)
        )
        fragment.startActivityForResult(intent, requestCode)
    }
}
