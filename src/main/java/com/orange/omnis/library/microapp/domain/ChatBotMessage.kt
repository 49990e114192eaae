/*
 * Sealed base type for chat bot messages, with no members declared here.
 */
package com.orange.omnis.library.microapp.domain

sealed class ChatBotMessage
