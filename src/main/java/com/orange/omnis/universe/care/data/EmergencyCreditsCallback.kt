/*
 * Maps an emergency credits response into emergency services through the repository's mapper and
 * passes the result to onComplete; a failed response is forwarded with its original exception.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.eden.entities.EmergencyCreditsDto
import com.orange.omnis.universe.care.domain.EmergencyService

private class EmergencyCreditsCallback(
    private val onComplete: (Result<List<EmergencyService>>) -> Unit,
    private val impl: CareRepositoryImpl
) : (Result<EmergencyCreditsDto>) -> Unit {

    override fun invoke(emergencyCreditsDto: Result<EmergencyCreditsDto>) {
        val emergencyServices =
            if (emergencyCreditsDto.isSuccess) {
                val credits = emergencyCreditsDto.getOrThrow()
                // A null credits list is mapped as an empty list rather than treated as a failure.
                Result.success(impl.emergencyMapper.mapFromCreditsDto(credits.emergencyCredits ?: emptyList()))
            } else {
                Result.failure(emergencyCreditsDto.exceptionOrNull()!!)
            }
        onComplete(emergencyServices)
    }
}
