package com.orange.omnis.universe.im.api

import android.content.Context
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.microapp.domain.RichCard

/**
 * Instant messaging: finds the messaging user of one of the given numbers and opens a
 * conversation with a user, optionally with a text or a rich card.
 */
interface ImApi {

    fun getImUser(msisdn: Array<out String>, onComplete: (ImUser?, OmnisError) -> Unit)

    fun openConversation(
        context: Context,
        user: ImUser,
        text: String?,
        card: RichCard?,
        onError: (OmnisError) -> Unit
    )
}
