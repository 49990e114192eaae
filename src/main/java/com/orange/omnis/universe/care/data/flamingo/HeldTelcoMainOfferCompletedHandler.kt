package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto

/** Passes the offer, or the failure, to the callback. */
internal class HeldTelcoMainOfferCompletedHandler(
    private val onGetHeldTelcoMainOfferLineCompleted: (String, String, Result<HeldTelcoMainOfferDto>) -> Unit,
    private val userMainMsisdn: String,
) : (Result<HeldTelcoMainOfferDto>) -> Unit {
    override fun invoke(result: Result<HeldTelcoMainOfferDto>) {
        // On failure the callback gets the msisdn in place of the offer name.
        if (result.isSuccess) {
            val heldTelcoMainOffer = result.getOrThrow()
            // The callback receives the msisdn, the offer name and the whole result together.
            onGetHeldTelcoMainOfferLineCompleted(
                userMainMsisdn,
                heldTelcoMainOffer.productOffering.name,
                result,
            )
        } else {
            onGetHeldTelcoMainOfferLineCompleted(userMainMsisdn, userMainMsisdn, result)
        }
    }
}
