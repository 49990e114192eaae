/*
 * Turns translator configuration and caller input into API calls, reporting each outcome through
 * an onComplete callback that carries a Result<Unit>. Each method reads the nullable configuration
 * when it is called. It then either hands a Retrofit call to enqueueMap with a mapping that
 * discards the body, or fails at once without a request. login is an unstable alias for
 * loginWithHostId.
 */
package com.orange.omnis.library.wassuptranslator

import annotations.UnstableFeatureMarker
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.WassupTranslatorConfiguration
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.OmnisError

class WassupTranslatorRepository @InternalApi constructor(
    private val wassupTranslatorApi: WassupTranslatorApi,
    private val wassupTranslatorConfiguration: WassupTranslatorConfiguration?
) : BaseRepository() {

    fun getLongTermCookie(onComplete: (Result<Unit>) -> Unit) {
        val service = wassupTranslatorConfiguration?.service
        val country = wassupTranslatorConfiguration?.country

        // Both values are required; if either is missing, the callback receives
        // InvalidConfiguration synchronously on the caller's thread.
        if (service != null && country != null) {
            // The country is sent with an MCO= prefix, so a configured FR becomes MCO=FR.
            wassupTranslatorApi.getLongTermCookie(
                service = service,
                country = "MCO=$country"
            ).enqueueMap(
                onMapping = {},
                onComplete = onComplete
            )
        } else {
            val error = OmnisError.InvalidConfiguration(
                "service and country properties of wassupTranslatorConfiguration should not be null"
            )
            val result = Result.failure<Unit>(error)
            onComplete(result)
        }
    }

    @UnstableFeatureMarker
    fun login(hostId: String, code: String, onComplete: (Result<Unit>) -> Unit) {
        loginWithHostId(hostId, code, onComplete)
    }

    fun loginWithCredentials(login: String, password: String, onComplete: (Result<Unit>) -> Unit) {
        // A missing configuration or endpoint becomes an empty path segment instead of an
        // immediate failure as in getLongTermCookie.
        val customEndpointBase = wassupTranslatorConfiguration?.customEndpointBase.orEmpty()
        wassupTranslatorApi.login(
            customEndpointBase = customEndpointBase,
            login = login,
            password = password
        ).enqueueMap(
            onMapping = {},
            onComplete = onComplete
        )
    }

    fun loginWithHostId(hostId: String, code: String, onComplete: (Result<Unit>) -> Unit) {
        // Uppercasing makes the match case-insensitive, so osk or Osk selects loginOsk, and any
        // other country, or null, reports ServiceNotImplemented.
        val country = wassupTranslatorConfiguration?.country?.uppercase()
        when (country) {
            "OSK" -> wassupTranslatorApi.loginOsk(
                hostId = hostId,
                code = code
            ).enqueueMap(
                onMapping = {},
                onComplete = onComplete
            )
            else -> onComplete(Result.failure(OmnisError.ServiceNotImplemented()))
        }
    }
}
