/*
 * Kinds of notification that a messaging item's pellet can stand for.
 */
package com.orange.omnis.ui.recyclerview.adapter

enum class PelletNotificationType {
    CHAT_SUPPORT,
    IM,
    PUSH_NOTIFICATION
}
