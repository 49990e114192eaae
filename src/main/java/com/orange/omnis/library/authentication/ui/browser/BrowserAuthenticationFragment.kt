/*
 * Screen for the browser login way, showing a button that starts the login through the injected
 * BrowserAuthenticationWay. On a back press, the fragment resets that way's loginError to null
 * before the default back handling runs.
 */
package com.orange.omnis.library.authentication.ui.browser

import android.os.Bundle
import android.view.View
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.browser.databinding.BrowserAuthenticationFragmentBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.generic.instance

class BrowserAuthenticationFragment : BaseFragment(R.layout.browser_authentication_fragment) {
    private val binding by FragmentViewBindingDelegate(BrowserAuthenticationFragmentBinding::class.java)

    private val browserAuthenticationWay: BrowserAuthenticationWay by instance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUiEvents()
    }

    override fun onBackPressed(): Boolean {
        // Leaves no stale error in the shared way object when the user backs out of this screen.
        browserAuthenticationWay.loginError.updateValue(null)
        return super.onBackPressed()
    }

    private fun initializeUiEvents() {
        binding.btAuthenticationBrowser.setOnClickListener {
            // The safe cast passes null when the host activity is not a BaseActivity.
            browserAuthenticationWay.startLogin(activity as? BaseActivity, null)
        }
    }
}
