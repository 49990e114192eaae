/*
 * Shows a start button that hands login to the injected credentials authentication way, and closes
 * its host activity when a result under the navigation controller's request code reports success.
 * Going back clears the way's login error first.
 */
package com.orange.omnis.library.authentication.ui.credentials

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.library.authentication.ui.credentials.databinding.CredentialsAuthenticationFragmentBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.generic.instance

class CredentialsAuthenticationFragment : BaseFragment(R.layout.credentials_authentication_fragment) {

    private val credentialsAuthenticationWay: CredentialsAuthenticationWay by instance()
    private val credentialsNavigationController: CredentialsAuthenticationNavigationController by instance()

    /**
     * Binding is first read in initializeUiEvents, after super.onViewCreated, once the fragment's
     * view exists.
     */
    private val binding: CredentialsAuthenticationFragmentBinding by FragmentViewBindingDelegate(
        CredentialsAuthenticationFragmentBinding::class.java
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeUiEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK for this request code finishes the host activity; every result still
        // reaches super afterwards.
        if (requestCode == CredentialsAuthenticationNavigationController.CREDENTIALS_AUTH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        // Resets the login error to null before the base back handling runs, then returns that
        // handling's answer unchanged.
        credentialsAuthenticationWay.loginError.updateValue(null)
        return super.onBackPressed()
    }

    private fun initializeUiEvents() {
        binding.btAuthenticationStart.setOnClickListener {
            // The activity argument is null when the host is not a BaseActivity.
            credentialsAuthenticationWay.startLogin(activity as? BaseActivity, null)
        }
    }
}
