/*
 * Shapes the OkHttp client used for Eden calls and declares how long each family of Eden responses
 * may be cached. Its dependencies come from the Kodein container reached through the given
 * context. At build start it always adds a network interceptor that stamps user-info responses
 * with a refreshDate. If a custom endpoint is configured, it also adds an interceptor that
 * redirects requests. Cache rules match URLs by regex: one minute online, and a month or
 * effectively unlimited time offline.
 */
package com.orange.omnis.eden.api

import android.content.Context
import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.data.network.CustomEndpointInterceptor
import com.orange.omnis.data.network.during
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.eden.entities.UserInfoDto
import com.orange.omnis.eden.extension.getEdenCustomEndpointUrl
import com.orange.omnis.eden.extension.getEdenInvoicesUrlRegex
import com.orange.omnis.eden.extension.getEdenOptionsUrlRegex
import com.orange.omnis.eden.extension.getEdenUserInfoUrlRegex
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClientCustomization
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.util.Date

/**
 *
 * Http client customization for offline caching & access.
 *
 */
class EdenHttpClientCustomization(context: Context) : AuthenticationHttpClientCustomization, KodeinAware {

    override val kodein: Kodein = getKodein(context)

    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * instanceOrNull leaves this null when no authentication service is bound, in which case the
     * fake-authentication check below evaluates to false.
     */
    private val authenticationService: AuthenticationService? by instanceOrNull()

    override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
        // Checked once while the client is built, so setting a custom endpoint afterwards does not
        // add the interceptor to an existing client.
        if (omnisConfiguration.edenConfiguration.customEndpoint != null) {
            builder.addInterceptor(CustomEndpointInterceptor {
                // Evaluated inside the lambda, so the authentication config is read again for each
                // redirected request.
                val isFakeAuthentication = authenticationService?.initialAuthenticationConfig is FakeAuthenticationConfig
                omnisConfiguration.getEdenCustomEndpointUrl(it, isFakeAuthentication)
            })
        }
        // As a network interceptor it runs only for responses that come from the network, so a
        // response served from cache keeps the refreshDate stamped when it was fetched.
        builder.addNetworkInterceptor(UserInfoRefreshDateInterceptor(omnisConfiguration))
    }

    override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {}

    override fun getOnlineCacheConfigs(): List<CacheConfig> = listOf(
        during(regex = Regex.getEdenUserInfoUrlRegex(omnisConfiguration), durationSeconds = ONE_MINUTE_IN_SECONDS),
        during(regex = Regex.getEdenInvoicesUrlRegex(omnisConfiguration), durationSeconds = ONE_MINUTE_IN_SECONDS),
        during(regex = Regex.getEdenOptionsUrlRegex(omnisConfiguration), durationSeconds = ONE_MINUTE_IN_SECONDS)
    )

    /**
     * User info is kept for 31 days (2,678,400 s), while invoices and options use Int.MAX_VALUE,
     * which in practice never expires.
     */
    override fun getDefaultOfflineCacheConfigs(): List<CacheConfig> = listOf(
        during(regex = Regex.getEdenUserInfoUrlRegex(omnisConfiguration), durationSeconds = ONE_MONTH_IN_SECONDS),
        during(regex = Regex.getEdenInvoicesUrlRegex(omnisConfiguration), durationSeconds = Int.MAX_VALUE),
        during(regex = Regex.getEdenOptionsUrlRegex(omnisConfiguration), durationSeconds = Int.MAX_VALUE)
    )

    class UserInfoRefreshDateInterceptor(private val omnisConfiguration: OmnisConfiguration) : Interceptor {

        // EpochDateAdapter lets Date fields in UserInfoDto parse; the DTO is used only to check
        // that the body parses, never to rebuild it.
        private val moshi = Moshi.Builder().add(EpochDateAdapter()).build()
        private val userInfoDtoAdapter: JsonAdapter<UserInfoDto> = moshi.adapter(UserInfoDto::class.java)

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var response = chain.proceed(request)
            // Matches anywhere in the full URL string, since containsMatchIn does not require the
            // whole URL to match.
            if (Regex.getEdenUserInfoUrlRegex(omnisConfiguration).containsMatchIn(request.url.toString())) {
                if (response.isSuccessful) {
                    response.body?.let { body ->
                        val source = body.source()
                        // Buffers the whole body, and the clone is read instead of the source so
                        // the original body stays unread if no rewrite happens.
                        source.request(Long.MAX_VALUE)
                        val buffer = source.buffer.clone()
                        val bodyString = buffer.readString(StandardCharsets.UTF_8)
                        try {
                            // A null result or a thrown parse error leaves the original response
                            // untouched.
                            userInfoDtoAdapter.fromJson(bodyString)?.let {
                                /* Inject refreshDate into userInfo response */
                                val modifiedBodyString = JSONObject(bodyString).apply {
                                    // Overwrites any refreshDate sent by the server with the
                                    // current time in epoch milliseconds.
                                    put("refreshDate", Date().time)
                                }.toString()
                                // The rebuilt body keeps the original content type so downstream
                                // JSON parsing is unchanged.
                                response = response.newBuilder()
                                    .body(modifiedBodyString.toResponseBody(body.contentType()))
                                    .build()
                            }
                        } catch (exception: Exception) {
                            // Failures are only logged; the caller still gets the unmodified
                            // response.
                            Timber.e(exception, "Could not insert refresh date into getUserInfo response")
                        }
                    }
                }
            }
            return response
        }
    }

    companion object {
        /**
         * 1 * 60 = 60 seconds, the online freshness window for all three URL families.
         */
        private const val ONE_MINUTE_IN_SECONDS = 1 * 60
        /**
         * 60 * 60 * 24 * 31 = 2,678,400 seconds, a 31-day month.
         */
        private const val ONE_MONTH_IN_SECONDS = 60 * 60 * 24 * 31
    }
}
