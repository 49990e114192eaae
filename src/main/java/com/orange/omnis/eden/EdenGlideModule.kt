/*
 * Routes Glide's URL image loads through the app's Eden HTTP client. When Glide registers library
 * components, the module reads the Kodein container from the application context. It fetches the
 * tagged EdenApiHttpClient and replaces the loader that turns URLs into input streams with an
 * OkHttp-based one.
 */
package com.orange.omnis.eden

import android.content.Context
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide as c_2
import com.orange.omnis.eden.api.EdenApiHttpClient
import com.bumptech.glide.module.LibraryGlideModule as d_2
import java.io.InputStream
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import tn.a_2
import com.bumptech.glide.load.model.GlideUrl as g_2

class EdenGlideModule : d_2() {
    override fun registerComponents(context: Context, glide: c_2, registry: Registry) {
        a_2.a("------------- Register Eden glide library module")
        // This cast throws if the application object does not implement KodeinAware.
        val kodein = (context.applicationContext as KodeinAware).kodein
        // An EdenApiHttpClient must be bound under this tag. Image requests then share whatever
        // interceptors and cache its OkHttp client was built with.
        val httpClient = kodein.direct.instance<EdenApiHttpClient>("EdenHttpClient").httpClient
        registry.replace(
            g_2::class.java,
            InputStream::class.java,
            com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(httpClient)
        )
    }
}
