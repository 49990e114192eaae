/*
 * Carries the content of one notification and turns it into an Android Notification on a given
 * channel. The secondary constructor takes an image Uri and converts it to a Bitmap up front
 * through toBitmapOrNull, so createNotification only deals with an optional Bitmap.
 * createNotification builds the base notification, then adds a big-picture style and a tap action
 * only when an image or an intent is present.
 */
package com.orange.omnis.notifications

import androidx.core.app.NotificationCompat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.ContextCompat

import com.orange.omnis.ui.extension.toBitmapOrNull

data class NotificationData(
    val id: Int,
    val contentTitle: String?,
    val contentText: String?,
    val contentImage: Bitmap?,
    val intent: Intent?
) {

    constructor(id: Int, contentTitle: String?, contentText: String?, contentImageUrl: Uri?, intent: Intent?) :
        this(id, contentTitle, contentText, contentImageUrl?.toBitmapOrNull(), intent)

    fun createNotification(context: Context, channelId: String): Notification {
        val color = ContextCompat.getColor(context, R.color.notification_icon_color)
        // Small icon, color, title, text, then the builder flags ending with "only alert once"
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(color)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(Notification.PRIORITY_HIGH)
            .setOnlyAlertOnce(true)

        // Without an image the notification keeps the default style and has no large icon.
        contentImage?.let {
            builder.setLargeIcon(it)
            // Passing null to bigLargeIcon hides the large icon in the expanded view, so the
            // picture is not shown twice.
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it).bigLargeIcon(null as Bitmap?))
        }
        intent?.let {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE))
        }

        return builder.build()
    }
}
