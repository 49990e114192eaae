package com.orange.omnis.library.microapp.domain

/**
 * A group of [Suggestion].
 *
 * @property suggestions List of [Suggestion]
 */
data class SuggestedResponses(val suggestions: List<Suggestion>) : ChatBotMessage()
