/*
 * Routes a login request by the type of its authentication config. The request either finishes at
 * once, hands off to the Wassup translator repository, or stores headers in the shared
 * AuthenticationInterceptors map and then calls the subclass's launchAuthentication. The map is
 * keyed by the host of the endpoint URL, or by a custom base URL, so headers are in place before
 * launchAuthentication sends requests. manageAuthenticationError turns login failures into the
 * final result, and reset removes the endpoint host's interceptor and clears the ApiHttpClient
 * cache.
 */
package com.orange.omnis.library.authentication.data

import android.net.Uri
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.User
import com.orange.omnis.library.authentication.domain.AuthenticationRepository
import com.orange.omnis.library.authentication.domain.WassupCookies
import com.orange.omnis.library.authentication.domain.WassupTranslatorUserError
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptor
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptors
import com.orange.omnis.library.wassuptranslator.WassupTranslatorRepository

/**
 * Abstract repository of Authentication service
 *
 * @property endPointUrl The url of the Authentication host to be filtered in the interceptor
 * @property hackHeaders Callback returning the headers of the targeted hacked user given its msisdn
 */
abstract class AbstractAuthenticationRepository(
    private val endPointUrl: String,
    private val hackHeaders: ((msisdn: String) -> Map<String, String>?)?,
    private val authenticationInterceptors: AuthenticationInterceptors,
    private val wassupTranslatorRepository: WassupTranslatorRepository,
) : BaseRepository(), AuthenticationRepository {

    /**
     * Launch authentication process, once the authentication headers are set in the interceptor
     */
    abstract fun launchAuthentication(
        authenticationWayConfig: AuthenticationWayConfig,
        onComplete: (Result<User>) -> Unit,
    )

    /**
     * An invalid config fails with InvalidParameter and leaves the interceptors untouched. A
     * config type not matched below fails with ServiceNotImplemented.
     */
    override fun loginWithAuthConfig(
        authenticationWayConfig: AuthenticationWayConfig,
        onComplete: (Result<User>) -> Unit,
    ) {
        // Inital headers is empty
        var headers: Map<String, String> = emptyMap()
        if (authenticationWayConfig.isValid()) {
            when (authenticationWayConfig) {
                is CredentialsAuthenticationConfig -> {
                    wassupTranslatorRepository.loginWithCredentials(
                        authenticationWayConfig.login!!,
                        authenticationWayConfig.password!!
                    ) {
                        // A successful translator login is still reported as a failure that
                        // carries WassupTranslatorUserError. A failed login forwards its own
                        // exception instead.
                        if (it.isSuccess) {
                            onComplete.invoke(Result.failure(WassupTranslatorUserError()))
                        }
                        it.exceptionOrNull()?.let { error ->
                            onComplete.invoke(Result.failure(error))
                        }
                    }
                    // Returning here skips updateInterceptor and launchAuthentication, so only the
                    // translator callback reports the outcome.
                    return
                }
                is ImplicitAuthenticationConfig -> {
                    // With no cookie the headers stay empty, but authentication is still launched
                    // below.
                    headers = authenticationWayConfig.cookie?.let {
                        mapOf(WassupCookies.toHeader(it))
                    } ?: emptyMap()
                }
                is CookieAuthenticationConfig -> {
                    headers = authenticationWayConfig.cookie?.let {
                        mapOf(WassupCookies.toHeader(it))
                    } ?: emptyMap()
                }
                is FakeAuthenticationConfig -> {
                    val login = authenticationWayConfig.login
                    val fakeHeaders: Map<String, String>? =
                        if (login != null) {
                            FakeAuthenticationHelper.getFakeHeaders(
                                countryCode = authenticationWayConfig.countryCode,
                                msisdn = login
                            )
                        } else {
                            null
                        }
                    headers = fakeHeaders ?: emptyMap()
                    // Fake headers go under the host of the config's baseUrl. When baseUrl is
                    // null, updateInterceptor falls back to endPointUrl.
                    updateInterceptor(headers, authenticationWayConfig.baseUrl)

                    val expectedFakePassword = FakeAuthenticationHelper.getExpectedFakePassword(
                        countryCode = authenticationWayConfig.countryCode,
                        msisdn = authenticationWayConfig.login ?: ""
                    )
                    // Succeeds only when the password equals the expected fake password for this
                    // country code and msisdn. The resulting user has an empty id, and no request
                    // is launched.
                    val result = if (authenticationWayConfig.password == expectedFakePassword) {
                        Result.success(User(id = ""))
                    } else {
                        Result.failure(OmnisError.UnauthorizedUser())
                    }
                    onComplete.invoke(result)
                    return
                }
                is HackAuthenticationConfig -> {
                    // If the hackHeaders callback is null, or it returns null, the headers stay
                    // empty.
                    headers = hackHeaders?.invoke(authenticationWayConfig.authenticationMsisdn ?: "") ?: emptyMap()
                }
                is WTAuthenticationConfig -> {
                    // This path reports results the same way as the credentials path: success
                    // becomes WassupTranslatorUserError, and no interceptor update or launch
                    // follows.
                    wassupTranslatorRepository.loginWithHostId(
                        authenticationWayConfig.hostId ?: "",
                        authenticationWayConfig.code ?: ""
                    ) {
                        if (it.isSuccess) {
                            onComplete.invoke(Result.failure(WassupTranslatorUserError()))
                        }
                        it.exceptionOrNull()?.let { error ->
                            onComplete.invoke(Result.failure(error))
                        }
                    }
                    return
                }
                else -> {
                    onComplete.invoke(Result.failure(OmnisError.ServiceNotImplemented()))
                    return
                }
            }
            // The headers must be in the interceptor before launchAuthentication runs, so that its
            // requests to the endpoint host carry them.
            updateInterceptor(headers)
            launchAuthentication(
                authenticationWayConfig,
                onComplete,
            )
        } else {
            onComplete.invoke(Result.failure(OmnisError.InvalidParameter()))
        }
    }

    /**
     * Replaces any interceptor already stored for the host. If the URL parses without a host,
     * nothing is stored.
     */
    private fun updateInterceptor(headersMap: Map<String, String>, customBaseUrl: String? = null) {
        Uri.parse(customBaseUrl ?: endPointUrl).host?.let {
            authenticationInterceptors[it] = AuthenticationInterceptor(headers = headersMap)
        }
    }

    fun loginWithWassupTranslator(onComplete: (Result<User>) -> Unit) {
        // Every result of getLongTermCookie reaches onComplete as a failure: the result's Omnis
        // error when it has one, otherwise WassupTranslatorUserError.
        wassupTranslatorRepository.getLongTermCookie {
            val error = it.omnisErrorOrNull() ?: WassupTranslatorUserError()

            onComplete.invoke(Result.failure(error))
        }
    }

    /**
     * Filter error of loginWithAuthConfig to retrieve the appropriate [OmnisError] depending on the [authenticationWayConfig]
     */
    fun manageAuthenticationError(
        authenticationWayConfig: AuthenticationWayConfig,
        error: Throwable,
        onComplete: (Result<User>) -> Unit,
    ) {
        // An UnauthorizedUser error retries through the translator only when the config is
        // implicit and has fallbackToWassupTranslator set. A ResponseNotParseable error clears the
        // headers before it is reported, and any other error is passed on unchanged.
        if (error is OmnisError.UnauthorizedUser
            && authenticationWayConfig is ImplicitAuthenticationConfig
            && authenticationWayConfig.fallbackToWassupTranslator
        ) {
            loginWithWassupTranslator(onComplete)
        } else if (error is OmnisError.ResponseNotParseable) {
            reset { // Reset headers before reporting the error
                onComplete.invoke(Result.failure(error))
            }
        } else {
            onComplete.invoke(Result.failure(error))
        }
    }

    /**
     * Removes only the interceptor under endPointUrl's host, so one stored under a fake config's
     * custom baseUrl host remains. The callback always receives success.
     */
    override fun reset(onComplete: (Result<Unit>) -> Unit) {
        Uri.parse(endPointUrl).host?.let {
            authenticationInterceptors.remove(it)
        }
        ApiHttpClient.clearCache()
        onComplete(Result.success(Unit))
    }
}
