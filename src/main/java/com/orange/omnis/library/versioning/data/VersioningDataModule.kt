/*
 * Binds the versioning repository as a container-wide singleton whose implementation wraps the
 * Eden repository resolved from the same container.
 */
package com.orange.omnis.library.versioning.data

import com.orange.omnis.library.versioning.domain.VersioningRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val versioningDataModule = Kodein.Module(name = "versioningDataModule") {

    bind<VersioningRepository>() with singleton {
        VersioningRepositoryImpl(
            edenRepository = instance()
        )
    }
}
