/*
 * Wires the Flamingo customization, the Retrofit API and the repository as Kodein singletons. With
 * allowSilentOverride false, binding these types again elsewhere without an explicit override is
 * rejected.
 */
package com.orange.omnis.codepuk.flamingo.data

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.flamingo.api.CodePukApi
import com.orange.omnis.codepuk.flamingo.api.FlamingoHttpClientCustomization
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClient

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val codePukDataFlamingoModule = Kodein.Module(name = "codePukDataFlamingoModule", allowSilentOverride = false) {
    bind<FlamingoHttpClientCustomization>() with singleton { FlamingoHttpClientCustomization(instance()) }
    bind<CodePukApi>() with singleton {
        // Uses the HTTP client bound under the tag "AuthenticationHttpClient", fetched when this
        // singleton is first created.
        val apiHttpClient by kodein.instance<AuthenticationHttpClient>("AuthenticationHttpClient")
        apiHttpClient.buildApi(CodePukApi::class.java)
    }
    // instance() here resolves the CodePukApi singleton bound above.
    bind<CodePukRepository>() with singleton { CodePukRepositoryImpl(instance()) }
}

/**
 * Gives Java callers a distinct name for this getter.
 */
@JvmName("codePukDataFlamingoModuleOf")
fun getCodePukDataFlamingoModule() = codePukDataFlamingoModule
