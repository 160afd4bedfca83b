/*
 * Promotes a service to the foreground: it creates the notification channel on levels that need
 * one, builds a low-importance notification whose tap opens MainActivity, and calls
 * startForeground with it. Each call reuses the same channel and notification id, so repeated
 * calls replace the shown notification instead of adding another.
 */
package kiti.team.screentranslator.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import kiti.team.screentranslator.R
import kiti.team.screentranslator.ui.main.MainActivity

object NotificationUtil {
    private const val CHANNEL_ID = "screen_translator_service"
    /**
     * startForeground rejects an id of 0, so a fixed positive id is used.
     */
    private const val NOTIFICATION_ID = 1

    /**
     * Puts the service in the foreground with a notification that opens MainActivity.
     */
    fun showNotification(service: Service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                service.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            val manager =
                service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second one.
            manager.createNotificationChannel(channel)
        }

        // FLAG_IMMUTABLE exists from API 23; older levels get no flags.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        val pendingIntent = PendingIntent.getActivity(
            service, 0, Intent(service, MainActivity::class.java), flags
        )
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(service.getString(R.string.notification_title))
            .setContentText(service.getString(R.string.notification_text))
            .setContentIntent(pendingIntent)
            .build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the type argument declares media projection use, and the platform
            // requires the service's manifest entry to declare that same type.
            service.startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
            )
        } else {
            service.startForeground(NOTIFICATION_ID, notification)
        }
    }
}
