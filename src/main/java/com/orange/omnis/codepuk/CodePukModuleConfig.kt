/*
 * Builds the root code PUK Kodein module by importing the UI and domain modules together.
 */
package com.orange.omnis.codepuk

import org.kodein.di.Kodein

/**
 * Module root
 */
internal object CodePukModuleConfig : (Kodein.Builder) -> Unit {

    override operator fun invoke(module: Kodein.Builder) = with(module) {
        importAll(codePukUiModule, codePukDomainModule)
    }

}

fun getCodePukModule() = Kodein.Module("codePukModule", init = CodePukModuleConfig)
