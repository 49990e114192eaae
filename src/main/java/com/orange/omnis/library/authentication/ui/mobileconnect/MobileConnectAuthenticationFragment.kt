/*
 * Shows the mobile connect login screen. Its start button asks the injected
 * MobileConnectAuthenticationWay to begin login, passing the hosting activity if it is a
 * BaseActivity and null otherwise.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect

import android.os.Bundle
import android.view.View
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.mobileconnect.databinding.MobileConnectAuthenticationFragmentBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.generic.instance

class MobileConnectAuthenticationFragment : BaseFragment(R.layout.mobile_connect_authentication_fragment) {

    private val mobileConnectAuthentication: MobileConnectAuthenticationWay by instance()
    private val binding by FragmentViewBindingDelegate(MobileConnectAuthenticationFragmentBinding::class.java)

    override fun onBackPressed(): Boolean {
        // Clears any pending login error before the default back handling, so leaving the screen
        // drops it.
        mobileConnectAuthentication.loginError.updateValue(null)

        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUiEvents()
    }

    private fun initializeUiEvents() {
        binding.btAuthenticationStart.setOnClickListener {
            // The as? cast yields null instead of throwing when the host is not a BaseActivity.
            mobileConnectAuthentication.startLogin(activity as? BaseActivity, null)
        }
    }
}
