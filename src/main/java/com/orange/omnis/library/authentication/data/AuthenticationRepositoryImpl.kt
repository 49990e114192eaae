/*
 * Logs a user in according to the configured authentication way and reports the result through a
 * callback. Each login first resets state by dropping the endpoint host's interceptor and clearing
 * the HTTP cache. It then builds auth headers from a cookie or the hack callback, installs them as
 * an interceptor keyed by the endpoint host, and fetches the account from Eden to build a User.
 * Wassup translator configurations never produce a User. Implicit logins can fall back to the
 * translator's long-term cookie when Eden rejects the user.
 */
package com.orange.omnis.library.authentication.data

import android.net.Uri
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.eden.repository.AuthInterceptor
import com.orange.omnis.eden.repository.EdenAuthInterceptor
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.library.authentication.domain.AuthenticationRepository
import com.orange.omnis.library.authentication.domain.WassupCookies
import com.orange.omnis.library.authentication.domain.WassupTranslatorUserError
import com.orange.omnis.library.wassuptranslator.WassupTranslatorRepository
import java.util.Locale

/**
 * hackHeaders maps an msisdn to request headers; when it is null, a hack configuration sends no
 * headers at all.
 */
class AuthenticationRepositoryImpl(
    private val endPointUrl: String,
    private val hackHeaders: ((String) -> Map<String, String>)?,
    private val edenAuthInterceptor: EdenAuthInterceptor,
    private val edenRepository: EdenRepository,
    private val userService: UserService,
    private val wassupTranslatorRepository: WassupTranslatorRepository,
) : BaseRepository(), AuthenticationRepository {

    override fun loginWithAuthConfig(
        authenticationWayConfig: AuthenticationWayConfig,
        onComplete: (Result<User>) -> Unit
    ) {
        // The login body runs inside reset's callback, so the old interceptor and cache are gone
        // before new headers are installed; reset's own result is ignored.
        reset {
            if (authenticationWayConfig.isValid()) {

                // Stays empty when an implicit or cookie config has no cookie, so Eden is then
                // called without auth headers.
                var headers: Map<String, String> = emptyMap()

                when (authenticationWayConfig) {

                    is ImplicitAuthenticationConfig -> {
                        authenticationWayConfig.cookie?.let { cookie ->
                            headers = mapOf(WassupCookies.toHeader(cookie))
                        }
                    }

                    is HackAuthenticationConfig -> {
                        // A missing msisdn is passed to the callback as an empty string.
                        headers = hackHeaders?.invoke(authenticationWayConfig.authenticationMsisdn ?: "").orEmpty()
                    }

                    is CookieAuthenticationConfig -> {
                        authenticationWayConfig.cookie?.let { cookie ->
                            headers = mapOf(WassupCookies.toHeader(cookie))
                        }
                    }

                    is WTAuthenticationConfig -> {
                        // Both outcomes end as failures: a successful translator login yields
                        // WassupTranslatorUserError, and a failed one passes its own error on.
                        wassupTranslatorRepository.loginWithHostId(
                            authenticationWayConfig.hostId ?: "",
                            authenticationWayConfig.code ?: ""
                        ) {
                            it.onSuccess {
                                onComplete(Result.failure(WassupTranslatorUserError()))
                            }
                            it.onFailure {
                                onComplete(Result.failure(it))
                            }
                        }
                        // Returning here skips the interceptor update and the Eden lookup; the
                        // translator callback alone completes the login.
                        return@reset
                    }

                    is CredentialsAuthenticationConfig -> {
                        wassupTranslatorRepository.loginWithCredentials(
                            authenticationWayConfig.login!!,
                            authenticationWayConfig.password!!,
                        ) {
                            it.onSuccess {
                                onComplete(Result.failure(WassupTranslatorUserError()))
                            }
                            it.onFailure {
                                onComplete(Result.failure(it))
                            }
                        }
                        return@reset
                    }

                    else -> {
                        // Any configuration type not matched above fails with
                        // ServiceNotImplemented.
                        onComplete(Result.failure(OmnisError.ServiceNotImplemented()))
                        return@reset
                    }
                }

                // Keyed by the endpoint host, the same key that reset removes, so each login
                // replaces the previous headers.
                updateInterceptor(headers)

                // Retrieve the user with Eden using the configured headers
                val language = (userService.preferredLanguage.value ?: Locale.getDefault()).language
                edenRepository.getAccountAndBalances(
                    null,
                    language.uppercase()
                ) {
                    it.onSuccess {
                        val account = it.account
                        if (account != null) {
                            // A missing id or user name becomes an empty string, and the two empty
                            // strings passed next are always empty here.
                            val user = User(
                                account.id ?: "",
                                account.userName ?: "",
                                "",
                                "",
                                account.msisdn,
                                Plan.Type.fromValue(account.planTypeValue)
                            )
                            onComplete(Result.success(user))
                        } else {
                            // A success without an account maps to UnauthorizedUser but never
                            // triggers the fallback, which is only checked in onFailure.
                            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                        }
                    }

                    it.onFailure {
                        // Fallback happens only when Eden itself fails with UnauthorizedUser, the
                        // config is implicit and its fallback flag is set.
                        if (it is OmnisError.UnauthorizedUser && authenticationWayConfig is ImplicitAuthenticationConfig && authenticationWayConfig.fallbackToWassupTranslator) {
                            loginWithWassupTranslator(onComplete)
                        } else {
                            onComplete(Result.failure(it))
                        }
                    }
                }
            } else {
                onComplete(Result.failure(OmnisError.InvalidParameter()))
            }
        }
    }

    override fun reset(onComplete: (Result<Unit>) -> Unit) {
        // If the URL has no host, nothing is removed, yet the cache is still cleared and the
        // result is always success.
        Uri.parse(endPointUrl).host?.let {
            edenAuthInterceptor.remove(it)
        }
        ApiHttpClient.clearCache()
        onComplete(Result.success(Unit))
    }

    private fun loginWithWassupTranslator(onComplete: (Result<User>) -> Unit) {
        // Whatever the translator returns becomes a failure, using its OmnisError when it has one
        // and WassupTranslatorUserError otherwise.
        wassupTranslatorRepository.getLongTermCookie { resultError ->
            onComplete(Result.failure(resultError.omnisErrorOrNull() ?: WassupTranslatorUserError()))
        }
    }

    private fun updateInterceptor(headers: Map<String, String>) {
        // No interceptor is installed when the endpoint URL has no host.
        Uri.parse(endPointUrl).host?.let {
            edenAuthInterceptor.put(it, AuthInterceptor(headers))
        }
    }
}
