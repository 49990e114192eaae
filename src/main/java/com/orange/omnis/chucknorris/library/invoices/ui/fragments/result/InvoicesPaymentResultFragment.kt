/*
 * Shows the payment result screen and moves the user on whenever the payment coordinator's current
 * scene changes. onViewCreated binds an injected view model into the layout, and onResume forwards
 * to that same view model. While the view is at least STARTED, three collectors watch the
 * coordinator's currentScene flow. A null scene finishes the host activity and relaunches
 * InvoicesActivity for the selected MSISDN. PAYMENT_WEBVIEW opens the payment fragment, and
 * PAYMENT_METHOD opens the payment method picker.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import logging.AppLog
import com.orange.omnis.chucknorris.library.invoices.common.PaymentScene
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.NavGraphInvoicesPaymentDirections
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesActivity
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaymentResultBinding
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.vm.InvoicesPaymentResultViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance
import androidx.navigation.NavOptions

/**
 * Fragment showing payment result to the user.
 */
internal class InvoicesPaymentResultFragment : BaseFragment(R.layout.fragment_invoices_payment_result) {

    private val binding by FragmentViewBindingDelegate(FragmentInvoicesPaymentResultBinding::class.java)

    // DI
    private val planTypeProvider: PlanTypeProvider by instance()

    /**
     * Assigned in onViewCreated; onResume depends on the fragment lifecycle calling onViewCreated
     * first, otherwise the lateinit read throws.
     */
    private lateinit var paymentResultViewModel: InvoicesPaymentResultViewModel

    override fun onResume() {
        super.onResume()
        AppLog.log("onResume()")
        paymentResultViewModel.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolved from the container on every view creation, so a recreated view assigns the
        // field again.
        paymentResultViewModel = kodein.direct.instance()
        // Ties the layout's data-binding observers to the view lifecycle rather than the
        // fragment's, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = paymentResultViewModel

        // Read once and shared by all three collectors below, each of which keeps only the scene
        // it handles.
        val currentScene = paymentResultViewModel.paymentCoordinator.currentScene

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so no navigation runs while the screen is stopped; if the flow replays its
            // latest value, that scene is handled again on restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currentScene
                    .filter {
                        it == null
                    }
                    .collect {
                        AppLog.log("currentScene: null")
                        // The host activity is finished and a fresh InvoicesActivity is started
                        // for the currently selected MSISDN.
                        activity?.finish()
                        startActivity(
                            InvoicesActivity.buildIntent(
                                requireContext(),
                                planTypeProvider.selectedMSISDN
                            )
                        )
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currentScene
                    .filter {
                        it == PaymentScene.PAYMENT_WEBVIEW
                    }
                    .collect {
                        AppLog.log("currentScene: PaymentScene.PAYMENT_WEBVIEW")
                        // Launching single-top avoids stacking a second copy when the destination
                        // is already on top, for example after a collector restart re-delivers the
                        // same scene.
                        findNavController()
                            .navigate(
                                NavGraphInvoicesPaymentDirections.navigateToInvoicesPaymentFragmentGlobal(),
                                NavOptions.Builder().setLaunchSingleTop(true).build()
                            )
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currentScene
                    .filter {
                        it == PaymentScene.PAYMENT_METHOD
                    }
                    .collect {
                        AppLog.log("currentScene: PaymentScene.PAYMENT_METHOD")

                        // Same single-top navigation as for the web view scene, here to the
                        // payment method picker.
                        findNavController()
                            .navigate(
                                NavGraphInvoicesPaymentDirections.navigateToPaymentMethodPickerFragmentGlobal(),
                                NavOptions.Builder().setLaunchSingleTop(true).build()
                            )
                    }
            }
        }

    }
}
