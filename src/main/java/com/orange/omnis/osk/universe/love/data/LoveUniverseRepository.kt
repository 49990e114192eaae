/*
 * Contract for the love universe data layer: it exposes a stream of results and schedules a phone
 * call to a number, optionally at a given time, reporting success or failure through onComplete.
 */
package com.orange.omnis.osk.universe.love.data

import kotlinx.coroutines.flow.Flow
import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseResult

interface LoveUniverseRepository {
    val loveUniverseResult: Flow<LoveUniverseResult>

    fun addPhoneCall(
        phoneNumber: String,
        callAtTime: String? = null,
        onComplete: (Result<Callback24AddPhoneCallResponse>) -> Unit
    )
}
