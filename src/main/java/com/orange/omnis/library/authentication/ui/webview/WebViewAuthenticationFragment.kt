/*
 * Shows a screen whose start button launches the web view login through an injected
 * WebViewAuthenticationWay. Going back clears that object's loginError. The click listener is
 * attached in onViewCreated, once the view and its binding exist.
 */
package com.orange.omnis.library.authentication.ui.webview

import android.os.Bundle
import android.view.View
import org.kodein.di.generic.instance
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.webview.databinding.WebviewAuthenticationFragmentBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class WebViewAuthenticationFragment: BaseFragment(R.layout.webview_authentication_fragment) {

    private val webViewAuthenticationWay: WebViewAuthenticationWay by instance()
    private val binding: WebviewAuthenticationFragmentBinding by FragmentViewBindingDelegate(WebviewAuthenticationFragmentBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUiEvents()
    }

    private fun initializeUiEvents() {
        binding.btAuthenticationStart.setOnClickListener {
            // The activity is passed only if it is a BaseActivity, otherwise null, and the second
            // argument is always null.
            webViewAuthenticationWay.startLogin(activity as? BaseActivity, null)
        }
    }

    /**
     * loginError is reset to null before the base back handling runs, and the base result is
     * returned unchanged.
     */
    override fun onBackPressed(): Boolean {
        // Clean error
        webViewAuthenticationWay.loginError.updateValue(null)
        return super.onBackPressed()
    }
}
