/*
 * Kodein module for the code PUK data layer. It binds CodePukApi as a singleton built by the HTTP
 * client tagged EDEN_HTTP_CLIENT_TAG, and a singleton CodePukRepository that wraps that API.
 */
package com.orange.omnis.codepuk.data.eden

import com.orange.omnis.codepuk.api.CodePukApi
import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.data.network.ApiHttpClient

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

const val EDEN_HTTP_CLIENT_TAG = "EdenHttpClient"

internal val codePukDataModule = Kodein.Module("codePukDataModule") {

  bind<CodePukApi>() with singleton {
    // A client must already be bound under this tag, or resolution fails when the delegate is
    // first read in the next line.
    val apiHttpClient: ApiHttpClient by kodein.instance(EDEN_HTTP_CLIENT_TAG)
    apiHttpClient.buildApi(CodePukApi::class.java)
  }

  bind<CodePukRepository>() with singleton {
    // instance() resolves the CodePukApi singleton bound above.
    CodePukRepositoryImpl(instance())
  }
}
