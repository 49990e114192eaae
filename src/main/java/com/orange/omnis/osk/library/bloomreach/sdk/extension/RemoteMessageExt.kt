/*
 * Builds the NotificationData for a Firebase RemoteMessage. The deeplink is read from the data map
 * under deeplinkKey and, if present, becomes the data URI of an Intent opening MainActivity.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.notifications.NotificationData

fun RemoteMessage.toNotificationData(
    context: Context,
    id: Int,
    deeplinkKey: String
): NotificationData {
    // A missing key gives a null intent.
    val intent = data[deeplinkKey]?.let {
        Intent(context, MainActivity::class.java).apply {
            data = Uri.parse(it)
        }
    }

    // Title, body and image come from the notification payload, so a data-only message leaves all
    // three null.
    return NotificationData(
        id = id,
        contentTitle = notification?.title,
        contentText = notification?.body,
        contentImageUrl = notification?.imageUrl,
        intent = intent
    )
}
