/*
 * Gives the store locator feature its own ApiHttpClient subtype, so dependency injection can bind
 * a separate client for it. Every constructor argument is passed to the base class unchanged.
 */
package com.orange.omnis.storelocator.api

import android.content.Context
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import okhttp3.Dispatcher
import okhttp3.Interceptor

/**
 * The authentication interceptor and dispatcher default to null; the data module passes null for
 * either one when no binding exists.
 */
internal class StoreLocatorApiHttpClient(
    context: Context,
    apiHttpClientConfig: ApiHttpClientConfig,
    authenticationInterceptor: Interceptor? = null,
    dispatcher: Dispatcher? = null,
    networkManager: NetworkManager
) : ApiHttpClient(
    context,
    apiHttpClientConfig,
    authenticationInterceptor,
    dispatcher,
    networkManager
)
