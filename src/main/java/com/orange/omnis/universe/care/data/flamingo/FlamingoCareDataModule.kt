/*
 * Wires the Flamingo-backed care data layer by pulling in the Flamingo and care database modules
 * and binding CareRepository and the libraries handler as singletons, exposed to Java as
 * flamingoCareDataModuleOf.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.universe.care.database.careDatabaseModule
import com.orange.omnis.universe.care.domain.CareRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import org.kodein.di.generic.instance

internal val flamingoCareDataModule = Kodein.Module {
    // importOnce lets other modules import these shared modules too without Kodein rejecting a
    // second import.
    importOnce(flamingoModule)
    importOnce(careDatabaseModule)

    // The container resolves all five constructor arguments by type, so each one must be bound in
    // the container.
    bind<CareRepository>() with singleton { FlamingoCareRepository(instance(), instance(), instance(), instance(), instance()) }
    bind<FlamingoCareDataLibrariesHandler>() with singleton { FlamingoCareDataLibrariesHandler() }
}

@JvmName("flamingoCareDataModuleOf")
fun getFlamingoCareDataModule() = flamingoCareDataModule
