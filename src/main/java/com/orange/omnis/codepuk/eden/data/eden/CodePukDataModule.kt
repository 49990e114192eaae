/*
 * Registers the PUK lookup wiring in Kodein. The API is built from the HTTP client registered
 * under this tag, and the repository receives that API. Both are singletons, so each is created
 * once per container and then reused.
 */
package com.orange.omnis.codepuk.eden.data.eden

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.eden.api.CodePukApi
import com.orange.omnis.data.network.ApiHttpClient

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

const val EDEN_HTTP_CLIENT_TAG = "EdenHttpClient"

val codePukDataEdenModule = Kodein.Module("codePukDataEdenModule") {

    bind<CodePukApi>() with singleton {
        val apiHttpClient by kodein.instance<ApiHttpClient>(tag = EDEN_HTTP_CLIENT_TAG)
        apiHttpClient.buildApi(CodePukApi::class.java)
    }

    // instance() resolves the CodePukApi binding declared above.
    bind<CodePukRepository>() with singleton { CodePukRepositoryImpl(instance()) }


}
