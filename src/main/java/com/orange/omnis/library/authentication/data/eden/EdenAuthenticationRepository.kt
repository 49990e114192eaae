/*
 * Authenticates a user by fetching the account and balances from the Eden repository in the user's
 * preferred language, then turns the returned account into a User. The base class receives the
 * endpoint, hack headers, interceptors and translator, and its manageAuthenticationError handles
 * any failed request. Results reach the caller only through the onComplete callback.
 */
package com.orange.omnis.library.authentication.data.eden

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.library.authentication.data.AbstractAuthenticationRepository
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptors
import com.orange.omnis.library.wassuptranslator.WassupTranslatorRepository

import java.util.Locale

internal class EdenAuthenticationRepository(
    endPointUrl: String,
    hackHeaders: ((String) -> Map<String, String>)?,
    authenticationInterceptors: AuthenticationInterceptors,
    private val edenRepository: EdenRepository,
    private val userService: UserService,
    wassupTranslatorRepository: WassupTranslatorRepository
) : AbstractAuthenticationRepository(
    endPointUrl,
    hackHeaders,
    authenticationInterceptors,
    wassupTranslatorRepository
) {

    override fun launchAuthentication(
        authenticationWayConfig: AuthenticationWayConfig,
        onComplete: (Result<User>) -> Unit
    ) {
        // When the user has not chosen a language, the device default locale is used instead.
        val preferredLocale: Locale = userService.preferredLanguage.value ?: Locale.getDefault()
        // For example, a French locale gives "fr", which is sent as "FR"; using Locale.ROOT keeps
        // the uppercasing independent of the device locale.
        val preferredLanguage: String = preferredLocale.language.uppercase(Locale.ROOT)

        edenRepository.getAccountAndBalances(
            null,
            preferredLanguage
        ) { result ->
            result.onSuccess {
                // A successful response without an account is reported as an UnauthorizedUser
                // failure; a missing id or user name becomes an empty string.
                it.account?.let { account ->
                    onComplete(Result.success(
                        User(
                            account.id.orEmpty(),
                            account.userName.orEmpty(),
                            "",
                            "",
                            account.msisdn,
                            Plan.Type.fromValue(account.planTypeValue)
                        )
                    ))
                } ?: onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
            // Only a failed result reaches this branch, so for each result at most one of the two
            // branches runs.
            result.exceptionOrNull()?.let {
                manageAuthenticationError(
                    authenticationWayConfig,
                    it,
                    onComplete
                )
            }
        }
    }
}
