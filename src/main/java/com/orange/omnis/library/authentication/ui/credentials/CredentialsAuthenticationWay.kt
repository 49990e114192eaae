/*
 * Plugs credentials login into the generic AuthenticationWay contract. It claims only
 * CredentialsAuthenticationConfig configurations and, when a login starts, asks the navigation
 * controller to show the credentials screen. The ViewModel writes typed credentials into this
 * way's config before each login.
 */
package com.orange.omnis.library.authentication.ui.credentials

import androidx.lifecycle.MutableLiveData

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.BaseActivity

class CredentialsAuthenticationWay(
    override val authenticationWayConfig: CredentialsAuthenticationConfig,
    private val credentialsAuthenticationNavigationController: CredentialsAuthenticationNavigationController
) : AuthenticationWay {
    /**
     * Each access builds a new fragment instance.
     */
    override val fragment: CredentialsAuthenticationFragment
        get() = CredentialsAuthenticationFragment()

    /**
     * Starts empty with no error.
     */
    override val loginError = MutableLiveData<OmnisError?>().apply { value = null }
    override val errorDescriptor = CredentialsAuthenticationErrorDescriptor()
    override fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig) =
        authenticationWayConfig is CredentialsAuthenticationConfig

    /**
     * The requestCode and isUsedForRegister arguments are ignored. A null activity shows nothing.
     */
    override fun startLogin(activity: BaseActivity?, requestCode: Int?, isUsedForRegister: Boolean?) {
        activity?.let {
            credentialsAuthenticationNavigationController.showCredentialsAuthentication(activity = it, fromMenuItem = false)
        }
    }
}
