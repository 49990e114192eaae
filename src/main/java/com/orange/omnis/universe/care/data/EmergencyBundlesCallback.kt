/*
 * Maps an emergency bundles response into emergency services through the repository's mapper and
 * passes the result to onComplete; a failed response is forwarded with its original exception.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.eden.entities.EmergencyBundlesDto
import com.orange.omnis.universe.care.domain.EmergencyService

private class EmergencyBundlesCallback(
    private val onComplete: (Result<List<EmergencyService>>) -> Unit,
    private val impl: CareRepositoryImpl
) : (Result<EmergencyBundlesDto>) -> Unit {

    override fun invoke(emergencyBundlesDto: Result<EmergencyBundlesDto>) {
        val emergencyServices =
            if (emergencyBundlesDto.isSuccess) {
                val bundles = emergencyBundlesDto.getOrThrow()
                // A null bundle list is mapped as an empty list rather than treated as a failure.
                Result.success(impl.emergencyMapper.mapFromBundlesDto(bundles.emergencyBundles ?: emptyList()))
            } else {
                Result.failure(emergencyBundlesDto.exceptionOrNull()!!)
            }
        onComplete(emergencyServices)
    }
}
