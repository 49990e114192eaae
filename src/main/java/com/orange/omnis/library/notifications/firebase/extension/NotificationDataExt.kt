/*
 * Turns a NotificationData into a high-priority, auto-cancelling Android notification on a given
 * channel. An optional image switches it to a big-picture layout. An optional deep link becomes a
 * tap action that opens MainActivity with that URI as the intent data. With both null, the result
 * is a plain text notification with no tap action.
 */
package com.orange.omnis.library.notifications.firebase.extension

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.orange.omnis.library.notifications.firebase.R
import com.orange.omnis.library.notifications.firebase.data.NotificationData
import com.orange.omnis.main.ui.MainActivity

fun NotificationData.createNotification(context: Context, channelId: String): Notification {
    val icon = R.drawable.ic_notification
    val color = ContextCompat.getColor(context, R.color.notification_icon_color)

    val notificationBuilder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(icon)
        .setColor(color)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setAutoCancel(true)
        .setDefaults(NotificationCompat.DEFAULT_ALL)
        .setPriority(NotificationCompat.PRIORITY_HIGH)

    // The bitmap serves as the collapsed large icon, and bigLargeIcon(null) removes it in the
    // expanded view, so the picture is not shown twice.
    if (contentImage != null) {
        notificationBuilder
            .setLargeIcon(contentImage)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(contentImage)
                    .bigLargeIcon(null as Bitmap?)
            )
    }

    // Set intent click to open {MainActivity} activity
    if (deepLink != null) {
        val notificationIntent = Intent(context, MainActivity::class.java).apply {
            data = Uri.parse(deepLink)
        }

        // Intents with different data URIs are not equal under Intent.filterEquals, so each deep
        // link gets its own PendingIntent despite the shared request code 0. FLAG_IMMUTABLE exists
        // only from API 23, hence the version check.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        notificationBuilder.setContentIntent(pendingIntent)
    }

    return notificationBuilder.build()
}
