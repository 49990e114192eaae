/*
 * Handles the main line's information answer when linked lines are wanted too. On success it
 * stores the linked offers and the pending-request count in shared references, reports the main
 * line, then requests each linked line through a LineInfoRequestCallback. On failure it falls back
 * to fetching the held main offer.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto
import kotlin.jvm.internal.Ref

internal class MainLineInfoCompleted internal constructor(
    private val linkedOffers: Ref.ObjectRef<List<LinkedHeldTelcoMainOfferDto>>,
    private val requestCount: Ref.IntRef,
    private val onGetLineInfoComplete: (
        String,
        String,
        Result<LineInformationDto>
    ) -> Unit,
    private val userMainMsisdn: String,
    private val repository: FlamingoCareRepository,
    private val userId: String,
    private val onComplete: (Result<List<Plan>>) -> Unit
) : (Result<LineInformationDto>) -> Unit {
    override fun invoke(lineInfo: Result<LineInformationDto>) {
        lineInfo.getOrNull()?.run {
            linkedOffers.element = heldTelcoMainOffer.linkedHeldTelcoMainOffers ?: emptyList()

            // The main line plus one request per linked line
            requestCount.element = linkedOffers.element.size + 1

            // The count is set first, so a receiver decrementing it reaches zero only after the
            // last answer: two linked lines give 3, then 2, 1, 0.
            onGetLineInfoComplete(userMainMsisdn, heldTelcoMainOffer.productOffering.name, lineInfo)

            linkedOffers.element.forEach {
                repository.flamingoRepository.getLineInformation(
                    it.identifier.value,
                    userMainMsisdn,
                    repository.language,
                    onComplete = LineInfoRequestCallback(onGetLineInfoComplete, it)
                )
            }
        }

        lineInfo.onFailure {
            repository.getHeldTelcoMainOffer(userId, userMainMsisdn, repository.language, onComplete)
        }
    }
}
