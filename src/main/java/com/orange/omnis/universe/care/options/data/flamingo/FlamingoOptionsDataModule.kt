/*
 * Wires the Flamingo-backed options data layer into Kodein. It imports the Flamingo module once
 * and binds OptionsRepository and the libraries handler as singletons.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.universe.care.options.domain.OptionsRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoOptionsDataModule = Kodein.Module("flamingoOptionsDataModule") {
  // Flamingo
  importOnce(flamingoModule)

  // Options Repository
  bind<OptionsRepository>() with singleton {
    // instance() infers each type from the constructor parameter, so a module in the container
    // must bind both.
    FlamingoOptionsRepository(
      flamingoRepository = instance(),
      userService = instance()
    )
  }

  bind<FlamingoOptionsDataLibrariesHandler>() with singleton {
    FlamingoOptionsDataLibrariesHandler()
  }
}

/**
 * Java callers see flamingoOptionsDataModuleOf instead of the default getter name.
 */
@JvmName("flamingoOptionsDataModuleOf")
fun getFlamingoOptionsDataModule() = flamingoOptionsDataModule
