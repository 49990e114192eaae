/*
 * Fetches the versioning state, delivering success or failure through a Result callback.
 */
package com.orange.omnis.library.versioning.domain

internal interface VersioningRepository {

    fun getVersioning(onComplete: (Result<Versioning>) -> Unit)
}
