/*
 * Lists the notification kinds a handler can report, and maps the UI's PelletNotificationType onto
 * them name for name.
 */
package com.orange.omnis.notifications

import com.orange.omnis.ui.recyclerview.adapter.PelletNotificationType

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NotificationType {
    CHAT_SUPPORT,
    IM,
    PUSH_NOTIFICATION;

    companion object {
        /**
         * A null or any unmatched PelletNotificationType yields null.
         */
        fun fromPelletNotificationType(pelletNotificationType: PelletNotificationType?): NotificationType? =
            when (pelletNotificationType) {
                PelletNotificationType.CHAT_SUPPORT -> CHAT_SUPPORT
                PelletNotificationType.IM -> IM
                PelletNotificationType.PUSH_NOTIFICATION -> PUSH_NOTIFICATION
                else -> null
            }
    }
}
