/*
 * Fetches the versioning state and stores whether new optional versions are shown.
 */
package com.orange.omnis.library.versioning.domain

internal interface VersioningService {

    fun getVersioning(onComplete: (Result<Versioning>) -> Unit)

    fun updateOptionalVersionsPreference(showNewOptionalVersions: Boolean)
}
