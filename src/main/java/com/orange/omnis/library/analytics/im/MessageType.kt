/*
 * Instant-message content kinds; TagSendIm and TagReceiveIm send each constant's lowercase value
 * as "object_type".
 */
package com.orange.omnis.library.analytics.im

enum class MessageType(var value: String) {
    TEXT("text"),
    EMOJI("emoji"),
    IMAGE("image"),
    GIF("gif"),
    AUDIO("audio"),
    VIDEO("video"),
    FILE("file"),
    TRANSACTION("transaction"),
    DELETED("deleted")
}
