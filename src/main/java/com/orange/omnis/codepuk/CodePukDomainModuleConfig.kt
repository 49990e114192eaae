/*
 * Registers the code PUK domain service in Kodein as a singleton and wraps that registration in a
 * named module.
 */
package com.orange.omnis.codepuk

import com.orange.omnis.codepuk.domain.CodePukService
import com.orange.omnis.codepuk.domain.CodePukServiceImpl

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Module domain
 */
internal object CodePukDomainModuleConfig : (Kodein.Builder) -> Unit {

    override operator fun invoke(module: Kodein.Builder) = with(module) {
        // Each of the four constructor arguments is resolved by type from bindings elsewhere in
        // the container.
        bind<CodePukService>() with singleton { CodePukServiceImpl(instance(), instance(), instance(), instance()) }
    }

}

internal val codePukDomainModule = Kodein.Module("codePukDomainModule", init = CodePukDomainModuleConfig)
