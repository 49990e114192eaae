// Stand-in for Huawei Push Kit's RemoteMessage: a push message read from the extras of the intent
// that delivers it ("message_id", "data" as a JSON string, "notification_title",
// "notification_body").
package com.huawei.hms.push

import android.os.Bundle
import org.json.JSONObject

class RemoteMessage(private val bundle: Bundle?) {

    fun getMessageId(): String? = bundle?.getString(KEY_MESSAGE_ID)

    fun getData(): String? = bundle?.getString(KEY_DATA)

    fun getDataOfMap(): Map<String, String> = getData()
        ?.let { runCatching { JSONObject(it) }.getOrNull() }
        ?.let { json -> json.keys().asSequence().associateWith { json.optString(it) } }
        .orEmpty()

    fun getNotification(): Notification? = bundle
        ?.takeIf { it.containsKey(KEY_TITLE) || it.containsKey(KEY_BODY) }
        ?.let { Notification(it.getString(KEY_TITLE), it.getString(KEY_BODY)) }

    class Notification(private val title: String?, private val body: String?) {
        fun getTitle(): String? = title
        fun getBody(): String? = body
    }

    override fun toString(): String = "RemoteMessage(messageId=${getMessageId()}, data=${getData()})"

    companion object {
        const val KEY_MESSAGE_ID = "message_id"
        const val KEY_DATA = "data"
        const val KEY_TITLE = "notification_title"
        const val KEY_BODY = "notification_body"
    }
}
