/*
 * Builds the Kodein module "optionsModule", whose initializer imports the options UI and domain
 * modules so callers pull both sets of bindings in through one module.
 */
package com.orange.omnis.universe.care.options

import com.orange.omnis.universe.care.options.domain.optionsDomainModule
import com.orange.omnis.universe.care.options.ui.optionsUiModule

import org.kodein.di.Kodein

internal object OptionsModuleInit : (Kodein.Builder) -> Unit {
    override fun invoke(kodein: Kodein.Builder) {
        kodein.importAll(optionsUiModule, optionsDomainModule)
    }
}

fun getOptionsModule() = Kodein.Module("optionsModule", init = OptionsModuleInit)
