/*
 * Extension functions on NotificationManager that post a NotificationData and create its channel
 * on first use. showNotification falls back to the default channel id and title from string
 * resources. It creates the channel only if it does not exist yet, then posts under
 * notificationData.id, so a later call with the same id replaces the earlier notification.
 */
package com.orange.omnis.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

fun NotificationManager.channelExist(channelId: String) = getNotificationChannel(channelId) != null

fun NotificationManager.createChannel(channelId: String, channelTitle: String) {
    NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_HIGH).apply {
        setShowBadge(true)
        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }.also {
        createNotificationChannel(it)
    }
}

fun NotificationManager.showNotification(
    context: Context,
    notificationData: NotificationData,
    notificationChannelId: String? = null,
    notificationChannelTitle: String? = null
) {
    val channelId = notificationChannelId ?: context.getString(R.string.default_notification_channel_id)
    val channelTitle = notificationChannelTitle ?: context.getString(R.string.default_notification_channel_title)

    if (!channelExist(channelId)) {
        createChannel(channelId, channelTitle)
    }

    notify(notificationData.id, notificationData.createNotification(context, channelId))
}
