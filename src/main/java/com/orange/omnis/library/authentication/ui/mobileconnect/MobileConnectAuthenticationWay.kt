/*
 * Describes the Mobile Connect authentication option. It accepts only
 * MobileConnectAuthenticationConfig and starts login by opening
 * MobileConnectAuthenticationActivity. It also exposes a fragment, an error descriptor and the
 * loginError that the view model writes.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.BaseActivity

class MobileConnectAuthenticationWay(override val authenticationWayConfig: MobileConnectAuthenticationConfig) : AuthenticationWay {
    /**
     * This is a getter, so each access builds a new fragment instance.
     */
    override val fragment
        get() = MobileConnectAuthenticationFragment()

    /**
     * Starts at null, which means no error is pending.
     */
    override val loginError = MutableLiveData<OmnisError?>().apply { value = null }

    override fun startLogin(
        activity: BaseActivity?,
        requestCode: Int?,
        isUsedForRegister: Boolean?,
    ) {
        // With a null activity the method returns before building an intent, so nothing starts.
        val intent = Intent(activity ?: return, MobileConnectAuthenticationActivity::class.java)
        activity?.startActivity(intent)
    }

    override fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig): Boolean {
        // This is only a type check: any MobileConnectAuthenticationConfig is accepted, whatever
        // its contents.
        return (authenticationWayConfig is MobileConnectAuthenticationConfig)
    }

    override val errorDescriptor = MobileConnectAuthenticationErrorDescriptor()
}
