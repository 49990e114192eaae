/*
 * Provides an ImApi that never finds a user or opens a conversation: getImUser always calls
 * onComplete with a null user and ImNotAvailableError, and openConversation always reports
 * ImNotAvailableError through onError.
 */
package com.orange.omnis.universe.im.api

import android.content.Context
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.microapp.domain.RichCard

class ImApiDefaultImpl : ImApi {
    override fun getImUser(msisdn: Array<out String>, onComplete: (ImUser?, OmnisError) -> Unit) =
            onComplete(null, ImNotAvailableError())

    override fun openConversation(
        context: Context,
        user: ImUser,
        text: String?,
        card: RichCard?,
        onError: (OmnisError) -> Unit
    ) = onError(ImNotAvailableError())
}
