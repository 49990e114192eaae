package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto

/** Transmet l'offre au callback uniquement en cas de succès. */
internal class HeldTelcoMainOfferCompletedHandler(
    private val onGetHeldTelcoMainOfferLineCompleted: (String, String, Result<HeldTelcoMainOfferDto>) -> Unit,
    private val userMainMsisdn: String,
) : (Result<HeldTelcoMainOfferDto>) -> Unit {
    override fun invoke(result: Result<HeldTelcoMainOfferDto>) {
        // On failure the callback is never invoked.
        if (result.isSuccess) {
            val heldTelcoMainOffer = result.getOrThrow()
            // The callback receives the msisdn, the offer name and the whole result together.
            onGetHeldTelcoMainOfferLineCompleted(
                userMainMsisdn,
                heldTelcoMainOffer.productOffering.name,
                result,
            )
        }
    }
}
