/*
 * Plugs web-view sign-in into the AuthenticationWay contract. It accepts only
 * WebViewAuthenticationConfig, supplies the fragment and error descriptor, and launches
 * WebViewAuthenticationActivity. loginError is the live data the view model writes failures into.
 */
package com.orange.omnis.library.authentication.ui.webview

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.WebViewAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.BaseActivity

class WebViewAuthenticationWay(override val authenticationWayConfig: WebViewAuthenticationConfig) : AuthenticationWay {

    companion object {
        const val IS_REGISTER = "IS_REGISTER"
    }

    /**
     * The getter builds a new fragment on every access.
     */
    override val fragment: WebViewAuthenticationFragment
        get() = WebViewAuthenticationFragment()
    override val errorDescriptor = WebViewAuthenticationErrorDescriptor()
    override fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig): Boolean = authenticationWayConfig is WebViewAuthenticationConfig
    override fun startLogin(activity: BaseActivity?, requestCode: Int?, isUsedForRegister: Boolean?) {

        // With no activity the method returns without launching anything.
        val intent = Intent(activity ?: return, WebViewAuthenticationActivity::class.java)
        // The register flag is passed to the activity as-is, including null.
        intent.putExtra(IS_REGISTER, isUsedForRegister)

        // A request code launches the activity for a result; without one it is started normally.
        requestCode?.let {
            activity?.startActivityForResult(intent, it)
        } ?: activity?.startActivity(intent)

    }

    /**
     * Starts as null, meaning no error.
     */
    override val loginError = MutableLiveData<OmnisError?>().apply {
        value = null
    }
}
