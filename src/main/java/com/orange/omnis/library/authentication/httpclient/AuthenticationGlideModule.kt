/*
 * Routes Glide's image downloads through the authenticated HTTP client. When Glide registers the
 * module, it looks up the tagged ApiHttpClient in the app's Kodein container. It then swaps
 * Glide's URL-to-stream loader for an OkHttp loader built on that client.
 */
package com.orange.omnis.library.authentication.httpclient

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import com.bumptech.glide.load.model.GlideUrl
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.extension.getKodein
import com.bumptech.glide.module.LibraryGlideModule
import java.io.InputStream
import logging.AppLog

/**
 * Register ApiHttpClient to Glide in order to download images with proper [AuthenticationInterceptors]
 */
class AuthenticationGlideModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        AppLog.debug("------------- Register Authentication glide library module")
        val modelClass = GlideUrl::class.java
        val dataClass = InputStream::class.java
        // Resolve the authentication http client bound under the "AuthenticationHttpClient" tag
        val client = context.getKodein().direct.dkodein.Instance(TT(object : TypeReference<ApiHttpClient>() {}), "AuthenticationHttpClient")
        // Replacing the default GlideUrl to InputStream loader means image requests pass through
        // the client's interceptors and cookies.
        registry.replace(modelClass, dataClass, OkHttpUrlLoader.Factory(client.httpClient))
    }
}
