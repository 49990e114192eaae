/*
 * Posts NotificationData through NotificationManager, first making sure the app's default channel
 * exists on Android O and later. showNotification reads the channel id and title from string
 * resources. It creates the channel with high importance and public lock-screen visibility when it
 * is missing, then builds the notification and posts it under its id.
 */
package com.orange.omnis.library.notifications.firebase.extension

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.orange.omnis.library.notifications.firebase.R
import com.orange.omnis.library.notifications.firebase.data.NotificationData

fun NotificationManager.channelExist(channelId: String): Boolean {
    // getNotificationChannel returns null for an unknown id. Both it and NotificationChannel need
    // API 26, so callers must check for O first, as showNotification does.
    return this.getNotificationChannel(channelId) != null
}

fun NotificationManager.createChannel(channelId: String, channelTitle: String) {
    val channel =
        NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_HIGH).apply {
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

    this.createNotificationChannel(channel)
}

fun NotificationManager.showNotification(notificationData: NotificationData, context: Context) {
    val channelTitle = context.getString(R.string.firebase_notification_channel_title)
    val channelId = context.getString(R.string.default_notification_channel_id)

    // On android O+, channels are required so check that it exists, otherwise create it
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelExist(channelId)) {
        createChannel(channelId, channelTitle)
    }

    // Show notification thanks the given data.
    val notification = notificationData.createNotification(context, channelId)
    // Posting with an id that is already shown replaces that notification instead of adding
    // another.
    this.notify(notificationData.id, notification)
}
