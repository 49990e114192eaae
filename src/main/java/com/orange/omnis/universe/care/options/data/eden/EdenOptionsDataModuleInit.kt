/*
 * Kodein initializer for the Eden options data layer. It imports edenModule first, then binds
 * OptionsRepository and the libraries handler as singletons.
 */
package com.orange.omnis.universe.care.options.data.eden

import com.orange.omnis.eden.edenModule
import com.orange.omnis.universe.care.options.domain.OptionsRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal object EdenOptionsDataModuleInit : (Kodein.Builder) -> Unit {
    override fun invoke(kodein: Kodein.Builder) {
        kodein.import(edenModule)
        // Kodein resolves edenRepository and userService from the container on first request. The
        // imported modules must provide both of them. After that, every injection of
        // OptionsRepository shares this one instance.
        kodein.bind<OptionsRepository>() with kodein.singleton {
            EdenOptionsRepository(
                edenRepository = instance(),
                userService = instance()
            )
        }

        kodein.bind<EdenOptionsDataLibrariesHandler>() with kodein.singleton {
            EdenOptionsDataLibrariesHandler()
        }
    }
}
