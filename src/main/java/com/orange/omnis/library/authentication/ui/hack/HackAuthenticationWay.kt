/*
 * Plugs the hack login into the generic authentication contract. It claims only
 * HackAuthenticationConfig instances, builds a new fragment on each access, and owns the
 * loginError LiveData that the view model writes and resetError clears.
 */
package com.orange.omnis.library.authentication.ui.hack

import androidx.lifecycle.MutableLiveData

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.BaseActivity

internal class HackAuthenticationWay(
    override val authenticationWayConfig: HackAuthenticationConfig
) : AuthenticationWay {

    /**
     * The value starts at null, meaning no error to show.
     */
    override val loginError = MutableLiveData<OmnisError?>().apply { value = null }
    override val errorDescriptor = HackAuthenticationErrorDescriptor()

    override val fragment: HackAuthenticationFragment get() = HackAuthenticationFragment()

    override fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig): Boolean =
        authenticationWayConfig is HackAuthenticationConfig

    /**
     * This method is empty, because this screen logs in through the view model's authenticate.
     */
    override fun startLogin(activity: BaseActivity?, requestCode: Int?, isUsedForRegister: Boolean?) {
    }
}
