/*
 * Converts a received Firebase message into NotificationData, copying title, body and image from
 * its notification part, which all become null when that part is absent, and turning an optional
 * deeplink entry into a MainActivity intent.
 */
package com.orange.omnis.library.notifications.firebase.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.notifications.NotificationData

fun RemoteMessage.toNotificationData(context: Context, id: Int, deeplinkKey: String): NotificationData {
    val deeplinkUrl = data[deeplinkKey]
    // With no value under deeplinkKey, the intent stays null.
    val pendingIntent = deeplinkUrl?.let {
        Intent(context, MainActivity::class.java).apply {
            data = Uri.parse(it)
        }
    }

    return NotificationData(
        id,
        notification?.title,
        notification?.body,
        notification?.imageUrl,
        pendingIntent
    )
}
