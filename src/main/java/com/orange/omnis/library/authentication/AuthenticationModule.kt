/*
 * Groups the authentication library's data, UI, UI contract, HTTP client and domain bindings into
 * one Kodein builder. Each import uses importOnce, so a module that has already been imported is
 * not imported again.
 */
package com.orange.omnis.library.authentication

import com.orange.omnis.library.authentication.domain.authenticationDomainModule
import com.orange.omnis.library.authentication.httpclient.authenticationHttpClientModule
import com.orange.omnis.library.authentication.module.authenticationDataModule
import com.orange.omnis.library.authentication.ui.authenticationUiModule
import com.orange.omnis.library.authentication.ui.contract.authenticationUiContractModule
import org.kodein.di.Kodein

/**
 * Imports every module of the authentication library.
 */
val authenticationModule: Kodein.Builder.() -> Unit = {
    importOnce(authenticationDataModule)
    importOnce(authenticationUiModule)
    importOnce(authenticationUiContractModule)
    importOnce(authenticationHttpClientModule)
    importOnce(Kodein.Module("authenticationDomainModule", init = authenticationDomainModule))
}

/**
 * Every call wraps the same builder in a new Kodein.Module named authenticationModule.
 */
fun getAuthenticationModule() = Kodein.Module("authenticationModule", init = authenticationModule)
