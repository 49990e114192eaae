/*
 * Wraps the repository's versioning lookup so a stored preference can hide optional updates: an
 * OPTIONAL_UPDATE result is reported as NO_UPDATE when the preference reads false, and a
 * MANDATORY_UPDATE result sets the preference back to true before the response is passed on. Every
 * other result, failures included, reaches the caller unchanged.
 */
package com.orange.omnis.library.versioning.domain

import com.orange.omnis.annotation.InternalApi

@InternalApi
internal class VersioningServiceImpl(
    private val versioningRepository: VersioningRepository,
    private val versioningPreferences: VersioningPreferences
) : VersioningService {
    override fun getVersioning(onComplete: (Result<Versioning>) -> Unit) {
        val getVersioningOnComplete: (Result<Versioning>) -> Unit = { response ->
            val versioningState = response.getOrNull()?.state
            if (versioningState == VersioningState.OPTIONAL_UPDATE &&
                versioningPreferences.showNewOptionalVersions == false
            ) {
                onComplete(Result.success(Versioning(VersioningState.NO_UPDATE)))
            } else {
                if (versioningState == VersioningState.MANDATORY_UPDATE) {
                    // After a mandatory update, a user who chose never to be asked sees optional
                    // updates again.
                    versioningPreferences.showNewOptionalVersions = true
                }

                onComplete(response)
            }
        }

        versioningRepository.getVersioning(getVersioningOnComplete)
    }

    override fun updateOptionalVersionsPreference(show: Boolean) {
        versioningPreferences.showNewOptionalVersions = show
    }
}
