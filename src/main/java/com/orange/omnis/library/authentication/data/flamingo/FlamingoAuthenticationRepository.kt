/*
 * Authenticates a user from the Flamingo line information and reports the outcome once, through
 * onComplete, as a User or an OmnisError. launchAuthentication picks an uppercased language, asks
 * for line information, and accepts only a held main offer identified by MSISDN. resultSuccess
 * then turns that offer into a User. When the lookup fails, a user without MSISDN still gets a
 * User with no lines. Otherwise it may retry through the held-main-offer endpoint before handing
 * the error to manageAuthenticationError from the base class.
 */
package com.orange.omnis.library.authentication.data.flamingo

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.library.authentication.data.AbstractAuthenticationRepository
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptors
import com.orange.omnis.library.wassuptranslator.WassupTranslatorRepository
import java.util.Locale

/**
 * checkFmsSpecialStatus turns on the fraud check on special statuses.
 * shouldUseHeldTelcoMainOfferEndpoint turns on a second lookup when line information fails. Both
 * default to off.
 */
class FlamingoAuthenticationRepository(
    endPointUrl: String,
    hackHeaders: ((String) -> Map<String, String>)?,
    authenticationInterceptors: AuthenticationInterceptors,
    private val flamingoRepository: FlamingoRepository,
    private val userService: UserService,
    wassupTranslatorRepository: WassupTranslatorRepository,
    val checkFmsSpecialStatus: Boolean = false,
    val shouldUseHeldTelcoMainOfferEndpoint: Boolean = false
) : AbstractAuthenticationRepository(endPointUrl, hackHeaders, authenticationInterceptors, wassupTranslatorRepository) {

    override fun launchAuthentication(
        authenticationWayConfig: AuthenticationWayConfig,
        onComplete: ((Result<User>) -> Unit)
    ) {
        // The preferred language wins over the device locale; for example, a French default locale
        // gives "fr", which is sent as "FR".
        val language = (
                userService.preferredLanguage.value
                    ?: Locale.getDefault()
                ).language.uppercase()

        flamingoRepository.getLineInformation(null, null, language = language) { result ->

            result.onSuccess {

                var heldTelcoMainOffer: HeldTelcoMainOfferDto? = it.heldTelcoMainOffer
                // A missing offer, a missing identifier and any non-MSISDN identifier all end as
                // null here, so they share the UnauthorizedUser path below.
                if (heldTelcoMainOffer?.identifier?.type != OfferTypeDto.MSISDN) {
                    heldTelcoMainOffer = null
                }

                if (heldTelcoMainOffer != null) {
                    if (checkFmsSpecialStatus) {
                        heldTelcoMainOffer.specialStatuses?.let { specialStatuses ->
                            if (specialStatuses.isNotEmpty() &&
                                specialStatuses.contains("fraud")) {

                                onComplete(Result.failure(OmnisError.StatusFraud()))
                                // Returning here keeps onComplete from being called a second time
                                // with a success.
                                return@onSuccess
                            }
                        }
                    }

                    resultSuccess(heldTelcoMainOffer, onComplete)
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            }

            // A user without MSISDN still signs in as a User with no lines. Its ssoId is the text
            // after the marker, the whole message when the marker is absent, or empty when there
            // is no message.
            result.exceptionOrNull()?.let { error ->
                if (error is OmnisError.UserWithoutMsisdn) {
                    // The user reference is only carried by the error message
                    val user = User(
                        mainMsisdn = "",
                        hasLines = false,
                        ssoId = (error.message ?: "").substringAfter("user reference is the following:")
                    )
                    onComplete(Result.success(user))
                    // Leaving the let here skips both the fallback lookup and
                    // manageAuthenticationError.
                    return@let
                }

                if (shouldUseHeldTelcoMainOfferEndpoint) {
                    flamingoRepository.getHeldTelcoMainOffer(null, language = language) { result ->
                        result.onSuccess {
                            // Applies the same MSISDN rule as the line information path, but
                            // without the fraud check.
                            val offer = if (it.identifier.type == OfferTypeDto.MSISDN) it else null

                            if (offer != null) {
                                resultSuccess(offer, onComplete)
                            } else {
                                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                            }
                        }

                        // The original line information error is reported
                        result.exceptionOrNull()?.let {
                            manageAuthenticationError(authenticationWayConfig, error, onComplete)
                        }
                    }
                } else {
                    manageAuthenticationError(authenticationWayConfig, error, onComplete)
                }
            }
        }
    }

    /**
     * A missing customUserId or missing userExternalReference metadata becomes an empty string.
     * The first metadata entry with that key supplies ssoId, and dashboardType is mapped through
     * Plan.Type.fromValue.
     */
    private fun resultSuccess(offerDto: HeldTelcoMainOfferDto, onComplete: ((Result<User>) -> Unit)) {
        val user = User(
            customUserId = offerDto.customUserId ?: "",
            mainMsisdn = offerDto.identifier.value,
            mainPlanType = Plan.Type.fromValue(offerDto.dashboardType),
            ssoId = offerDto
                .customMetadata
                ?.firstOrNull { it.key == USER_EXTERNAL_KEY }
                ?.value ?: "",
        )
        onComplete(Result.success(user))
    }

    companion object {
        private const val USER_EXTERNAL_KEY = "userExternalReference"
    }
}
