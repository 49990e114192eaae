// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message read from the extras of
// the intent that delivers it. Keys: "message_id", "sent_time" (epoch ms), "notification_title",
// "notification_body", "notification_image"; every other String extra is a data entry.
package com.google.firebase.messaging

import android.net.Uri
import android.os.Bundle

class RemoteMessage(private val bundle: Bundle?) {

    val messageId: String?
        get() = bundle?.getString(KEY_MESSAGE_ID)

    val sentTime: Long
        get() = bundle?.getString(KEY_SENT_TIME)?.toLongOrNull() ?: bundle?.getLong(KEY_SENT_TIME) ?: 0L

    val data: Map<String, String>
        get() = bundle?.keySet().orEmpty()
            .filter { it !in RESERVED_KEYS }
            .mapNotNull { key -> bundle?.getString(key)?.let { key to it } }
            .toMap()

    /**
     * Null for a data-only message.
     */
    val notification: Notification?
        get() = bundle
            ?.takeIf { it.containsKey(KEY_TITLE) || it.containsKey(KEY_BODY) }
            ?.let { Notification(it.getString(KEY_TITLE), it.getString(KEY_BODY), it.getString(KEY_IMAGE)?.let(Uri::parse)) }

    class Notification(val title: String?, val body: String?, val imageUrl: Uri?)

    override fun toString(): String = "RemoteMessage(messageId=$messageId, data=$data)"

    companion object {
        const val KEY_MESSAGE_ID = "message_id"
        const val KEY_SENT_TIME = "sent_time"
        const val KEY_TITLE = "notification_title"
        const val KEY_BODY = "notification_body"
        const val KEY_IMAGE = "notification_image"
        private val RESERVED_KEYS = setOf(KEY_MESSAGE_ID, KEY_SENT_TIME, KEY_TITLE, KEY_BODY, KEY_IMAGE)
    }
}
