/*
 * Registers the options domain in Kodein as the named module optionsDomainModule: a lazily created
 * singleton OptionsService backed by OptionsServiceImpl, plus a singleton
 * OptionsDomainLibrariesHandler.
 */
package com.orange.omnis.universe.care.options.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

/**
 * Kodein bindings of the options domain
 */
internal object OptionsDomainModuleBindings : (Kodein.Builder) -> Unit  {
    override fun invoke(kodein: Kodein.Builder) {

        with(kodein) {
            bind<OptionsService>() with singleton {
                // Arguments are resolved by type in constructor order; the fourth yields null when
                // nothing is bound, and the fifth gathers every matching binding.
                OptionsServiceImpl(
                    instance(),
                    instance(),
                    instance(),
                    instanceOrNull(),
                    allInstances()
                )
            }

            bind<OptionsDomainLibrariesHandler>() with singleton { OptionsDomainLibrariesHandler() }
        }
    }
}

internal val optionsDomainModule = Kodein.Module("optionsDomainModule", init = OptionsDomainModuleBindings)
