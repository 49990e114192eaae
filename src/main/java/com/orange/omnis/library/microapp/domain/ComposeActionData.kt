/*
 * Models compose requests as a sealed hierarchy whose Action subclasses wrap either text or audio
 * or video recording message payloads.
 */
package com.orange.omnis.library.microapp.domain

sealed class ComposeActionData {
    /**
     * Payload only, not a ComposeActionData subtype, so it has to be wrapped in
     * ComposeTextMessageAction.
     */
    data class ComposeTextMessage(
        val phoneNumber: String,
        val text: String
    )

    data class ComposeTextMessageAction(
        val composeTextMessage: ComposeTextMessage
    ) : ComposeActionData()

    data class ComposeRecordingMessage(
        val phoneNumber: String,
        val type: Type
    ) {
        enum class Type {
            AUDIO,
            VIDEO
        }
    }

    data class ComposeRecordingMessageAction(
        val composeRecordingMessage: ComposeRecordingMessage
    ) : ComposeActionData()
}
