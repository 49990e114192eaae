/*
 * Builds the NotificationData for a Bloomreach push message. A deeplink becomes an Intent that
 * opens MainActivity with that link as its data URI. Title, message and image URI pass through
 * unchanged.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.notifications.NotificationData
import com.orange.omnis.osk.library.bloomreach.data.BloomreachRemoteMessage

fun BloomreachRemoteMessage.toNotificationData(
    context: Context,
    id: Int,
    deeplinkKey: String
): NotificationData {
    // A message without a deeplink produces a null intent.
    val intent = deeplink?.let {
        Intent(context, MainActivity::class.java).apply {
            data = Uri.parse(it)
        }
    }

    return NotificationData(
        id = id,
        contentTitle = title,
        contentText = message,
        contentImageUrl = imageUri,
        intent = intent
    )
}
