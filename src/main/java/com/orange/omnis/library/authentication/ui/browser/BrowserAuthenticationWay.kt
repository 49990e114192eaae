/*
 * Implements login through the browser as an AuthenticationWay. startLogin takes the configured
 * base URL, adds language and timestamp query parameters, and hands the result to
 * NavigationController to open. The way also exposes a fragment, a login-error LiveData and a null
 * error descriptor.
 */
package com.orange.omnis.library.authentication.ui.browser

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.navigation.NavigationController
import java.util.Date
import java.util.Locale

class BrowserAuthenticationWay(
    override val authenticationWayConfig: BrowserAuthenticationConfig,
    private val navigationController: NavigationController,
    private val userService: UserService) : AuthenticationWay {

    companion object {
        private const val DEFAULT_TIMESTAMP_PARAMETER_NAME = "timestamp"
        private const val LANGUAGE_PARAMETER_NAME = "lang"
    }

    /**
     * Created once with the way and kept for its lifetime, so the singleton binding shares one
     * fragment instance.
     */
    override val fragment = BrowserAuthenticationFragment()
    /**
     * Starts as null so observers see no error before any login attempt.
     */
    override val loginError = MutableLiveData<OmnisError?>().apply { value = null }
    override val errorDescriptor: ErrorDescriptor? = null

    /**
     * Uses an is check, so it accepts subclasses too, unlike the exact-class test in the module.
     */
    override fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig) = authenticationWayConfig is BrowserAuthenticationConfig

    override fun startLogin(activity: BaseActivity?, requestCode: Int?, isUsedForRegister: Boolean?) {
        // A null activity makes the call do nothing. requestCode and isUsedForRegister do not
        // change the URL.
        activity?.let {
            // Appends to any query already in loginUrl, e.g.
            // "…/login?lang=fr&timestamp=1700000000000". The language falls back to the device
            // locale, and the time is epoch milliseconds.
            val uriBuilder = Uri.parse(authenticationWayConfig.loginUrl)
                    .buildUpon()
                    .appendQueryParameter(LANGUAGE_PARAMETER_NAME, (userService.preferredLanguage.value ?: Locale.getDefault()).language)
                    .appendQueryParameter(authenticationWayConfig.timestampParameterName
                            ?: DEFAULT_TIMESTAMP_PARAMETER_NAME, Date().time.toString())

            // The activity is passed along as the launch context.
            navigationController.launchUrl(it, uriBuilder.toString())
        }
    }
}
