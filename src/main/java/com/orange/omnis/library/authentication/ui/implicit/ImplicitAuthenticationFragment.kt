/*
 * Shows the implicit login screen. Its single button hands the hosting activity to the injected
 * ImplicitAuthenticationWay to start login. Back navigation clears that way's pending login error
 * before the default back handling runs.
 */
package com.orange.omnis.library.authentication.ui.implicit

import android.os.Bundle
import android.view.View

import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.implicit.databinding.ImplicitAuthenticationFragmentBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

import org.kodein.di.generic.instance

internal class ImplicitAuthenticationFragment : BaseFragment(R.layout.implicit_authentication_fragment) {

    private val implicitAuthenticationWay by instance<ImplicitAuthenticationWay>()

    private val binding by FragmentViewBindingDelegate(ImplicitAuthenticationFragmentBinding::class.java)

    private fun initializeUiEvents() {

        binding.btAuthenticationImplicit.setOnClickListener {
            // The as? cast yields null when the host is not a BaseActivity, and no request code is
            // passed.
            implicitAuthenticationWay.startLogin(activity as? BaseActivity, null)
        }
    }

    override fun onBackPressed(): Boolean {
        // The error is cleared before delegating, so a stale error is not left on the shared
        // LiveData when leaving this screen.
        implicitAuthenticationWay.loginError.updateValue(null)
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached after the base setup, once the view binding can reach the
        // inflated view.
        initializeUiEvents()
    }
}
