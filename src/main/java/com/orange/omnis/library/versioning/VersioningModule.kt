/*
 * Aggregates the versioning data, domain and UI bindings into one Kodein module, so a container
 * importing it gets all three layers.
 */
package com.orange.omnis.library.versioning

import com.orange.omnis.library.versioning.data.versioningDataModule
import com.orange.omnis.library.versioning.domain.versioningDomainModule
import com.orange.omnis.library.versioning.ui.versioningUiModule

import org.kodein.di.Kodein

val versioningModule = Kodein.Module {
    importAll(
        versioningDataModule,
        versioningDomainModule,
        versioningUiModule
    )
}
