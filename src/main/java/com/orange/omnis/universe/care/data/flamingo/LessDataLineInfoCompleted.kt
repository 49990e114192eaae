/*
 * Handles the main line's information answer without requesting any linked lines: a success is
 * reported once through the three-argument line callback, and a failure falls back to fetching the
 * held main offer.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.LineInformationDto

internal class LessDataLineInfoCompleted internal constructor(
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
            onGetLineInfoComplete(userMainMsisdn, heldTelcoMainOffer.productOffering.name, lineInfo)
        }

        // getOrNull above is null on failure, so exactly one of the two branches runs.
        lineInfo.onFailure {
            repository.getHeldTelcoMainOffer(userId, userMainMsisdn, repository.language, onComplete)
        }
    }
}
