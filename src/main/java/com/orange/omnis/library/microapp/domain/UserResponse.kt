/*
 * Wraps a Response so it can be passed wherever a ChatBotMessage is expected.
 */
package com.orange.omnis.library.microapp.domain

data class UserResponse(val response: Response) : ChatBotMessage()
