/*
 * Registers a Kodein binding so every ImApi request gets one shared ImApiDefaultImpl.
 */
package com.orange.omnis.universe.im.api

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val apiImUniverseModule = Kodein.Module("apiImUniverseModule") {
    bind<ImApi>() with singleton { ImApiDefaultImpl() }
}
