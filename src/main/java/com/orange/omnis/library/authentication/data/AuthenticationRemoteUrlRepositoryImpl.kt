package com.orange.omnis.library.authentication.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.omnis.data.network.FireBaseAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.authentication.domain.AuthenticationRemoteUrlRepository
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the SSO login URL from Firebase Remote Config. The [FireBaseAuthenticationConfig.parameterKey]
 * value holds, for each [FireBaseAuthenticationConfig.version], the [FireBaseAuthenticationConfig.loginKey]
 * entry with one URL per environment, e.g.
 * `{"v1": {"login": {"production": "https://...", "integration": "https://..."}}}`.
 */
internal class AuthenticationRemoteUrlRepositoryImpl(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val fireBaseAuthenticationConfig: FireBaseAuthenticationConfig?
) : AuthenticationRemoteUrlRepository {

    override fun getLoginUrl(onComplete: (Result<String>) -> Unit) {
        val config = fireBaseAuthenticationConfig
        if (config == null || !config.shouldGetSsoUrlFromFirebase) {
            onComplete(Result.failure(OmnisError.InvalidConfiguration("SSO URL is not read from Firebase")))
            return
        }
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            val authSsoUrl = try {
                parse(firebaseRemoteConfig.getString(config.parameterKey), config)
            } catch (exception: JSONException) {
                null
            }
            val url = when (config.environment) {
                FireBaseAuthenticationConfig.Environment.PRODUCTION -> authSsoUrl?.login?.production
                FireBaseAuthenticationConfig.Environment.INTEGRATION -> authSsoUrl?.login?.integration
            }
            onComplete(
                if (url.isNullOrEmpty()) Result.failure(OmnisError.ResourceNotFound("No SSO URL in ${config.parameterKey}"))
                else Result.success(url)
            )
        }
    }

    private fun parse(json: String, config: FireBaseAuthenticationConfig): AuthSsoUrl? =
        JSONObject(json).optJSONObject(config.version)?.optJSONObject(config.loginKey)?.let { login ->
            AuthSsoUrl(
                AuthSsoUrl.LoginSsoUrl(
                    production = login.optString(FireBaseAuthenticationConfig.Environment.PRODUCTION.value).ifEmpty { null },
                    integration = login.optString(FireBaseAuthenticationConfig.Environment.INTEGRATION.value).ifEmpty { null }
                )
            )
        }
}
