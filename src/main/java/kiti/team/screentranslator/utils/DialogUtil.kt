/*
 * Collects one-call helpers that show the app's dialogs or start other apps' activities: store
 * page, share sheet and email composer. The store and share helpers build links from the running
 * app's package name, so they point at whatever app they are built into.
 */
package kiti.team.screentranslator.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kiti.team.screentranslator.R
import kiti.team.screentranslator.ui.dialog.ConfirmDialog
import kiti.team.screentranslator.ui.dialog.ConfirmOkDialog

object DialogUtil {
    private const val MARKET_URL = "market://details?id="
    private const val WEB_STORE_URL = "https://play.google.com/store/apps/details?id="

    fun showInternetWarningDialog(context: Context) {
        // A single-button dialog; nothing runs on OK beyond closing it.
        ConfirmOkDialog(context, context.getString(R.string.msg_no_internet)).show()
    }

    /**
     * Asks before downloading a language; onDownload runs only on the confirm button.
     */
    fun showDialogDownload(context: Context, onDownload: () -> Unit) {
        ConfirmDialog(context).apply {
            setMessage(context.getString(R.string.msg_download_language))
            setBtnRightClick { onDownload() }
            show()
        }
    }

    /**
     * Opens the store app on this app's page, or the web store when no store app is installed.
     */
    fun openAppOnStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            // startActivity signals a missing handler by throwing ActivityNotFoundException, which
            // is what sends control to the web fallback.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE_URL + packageName)))
        }
    }

    fun showShareDialog(context: Context) {
        val link = WEB_STORE_URL + context.packageName
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // share_message takes the store link as its format argument.
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_message, link))
        }
        // The chooser lets the user pick a target app each time instead of reusing a default.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }

    fun showSendDialog(context: Context) {
        val email = context.getString(R.string.support_email)
        // A mailto: data URI with ACTION_SENDTO limits the handlers to email apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject))
        }
        context.startActivity(intent)
    }
}
