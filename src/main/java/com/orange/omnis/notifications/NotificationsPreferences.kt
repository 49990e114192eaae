/*
 * Keeps notification state in SharedPreferences through BasePreferences. It stores the last
 * permission prompt time and, for each handler class name, the last token delivered to that
 * handler. All reads and writes go through private properties that store each value under a key
 * with the notifications prefix.
 */
package com.orange.omnis.notifications

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences

class NotificationsPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    companion object {
        private const val PREF_PREFIX = "notifications"
        private const val PREF_TOKEN_SENT_BY_HANDLER = "${PREF_PREFIX}_token_sent_by_handler"
        private const val PREF_LAST_NOTIFICATIONS_PERMISSION_PROMPT_TIMESTAMP = "${PREF_PREFIX}_last_notifications_permission_prompt_timestamp"
    }

    private var lastNotificationsPermissionPromptTimestamp: Long?
        get() = readPreference(PREF_LAST_NOTIFICATIONS_PERMISSION_PROMPT_TIMESTAMP, Long::class.java)
        set(value) {
            writePreference(PREF_LAST_NOTIFICATIONS_PERMISSION_PROMPT_TIMESTAMP, value, Long::class.java)
        }

    /**
     * The map's keys are handler class names and its values are the last token sent; each
     * assignment writes the whole map back.
     */
    private var tokenSentByHandler: Map<String, String>
        get() = readPreferenceMap(PREF_TOKEN_SENT_BY_HANDLER, String::class.java, String::class.java)
        set(value) {
            writePreferenceMap(PREF_TOKEN_SENT_BY_HANDLER, value, String::class.java, String::class.java)
        }

    val permissionPromptTimestamp
        get() = lastNotificationsPermissionPromptTimestamp

    fun hasTokenBeenSentToHandler(token: String, handlerClazz: Class<out NotificationHandler>): Boolean =
        tokenSentByHandler[handlerClazz.name] == token

    fun setTokenSentToHandler(token: String, handlerClazz: Class<out NotificationHandler>) {
        // Copies the stored map, adds or overwrites this handler's entry, then writes it back, so
        // the tokens of other handlers are kept.
        tokenSentByHandler = tokenSentByHandler.toMutableMap().apply {
            put(handlerClazz.name, token)
        }
    }

    fun updatePermissionPromptTimestamp() {
        // Wall-clock epoch milliseconds; NotificationsService converts the value to an Instant
        // when it counts the days since the last prompt.
        lastNotificationsPermissionPromptTimestamp = System.currentTimeMillis()
    }
}
