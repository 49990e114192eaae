/*
 * Sealed dialer actions for plain, enriched or video calls, each wrapping the payload that carries
 * the number to dial.
 */
package com.orange.omnis.library.microapp.domain

sealed class DialerActionData {
    data class DialPhoneNumberAction(
        val dialPhoneNumber: PhoneNumber
    ) : DialerActionData()

    data class DialEnrichedCallAction(
        val dialEnrichedCall: EnrichCall
    ) : DialerActionData()

    data class DialVideoCallAction(
        val dialVideoCall: PhoneNumber
    ) : DialerActionData()

    /**
     * Reads the number from whichever payload the subtype holds; the when is exhaustive over the
     * sealed subtypes, so a new subclass must add a branch here.
     */
    fun getPhoneNumber(): String? =
        when (this) {
            is DialPhoneNumberAction -> dialPhoneNumber.phoneNumber
            is DialVideoCallAction -> dialVideoCall.phoneNumber
            is DialEnrichedCallAction -> dialEnrichedCall.phoneNumber
        }
}
