/*
 * Builds the payment method step around a view model taken from the DI container and bound to the
 * layout with the view's lifecycle. A Compose block shows the invoice identification, a
 * RecyclerView on the view model's adapter and the proceed button, which calls
 * onPrimaryButtonClick. While the view is started, each snack bar text is shown and the payment
 * coordinator's scene is watched. The fragment moves on to the payment screen whenever that scene
 * is the web view.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.orange.omnis.chucknorris.library.invoices.common.PaymentScene
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaymentMethodPickerBinding
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.vm.InvoicesPaymentMethodPickerViewModel
import com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions.safeNavigateTo
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The payment's first step (start destination of nav_graph_invoices_payment), written from its
 * callers (layout, binding, directions, view model, button label): the invoices to pay, the
 * payment methods offered (the view model's adapter) and the button that goes on with the method
 * picked, or the error screen when they could not be loaded; once the coordinator moves to the
 * web view scene, the payment screen opens.
 */
class InvoicesPaymentMethodPickerFragment : BaseFragment(R.layout.fragment_invoices_payment_method_picker) {

    private val binding by FragmentViewBindingDelegate(FragmentInvoicesPaymentMethodPickerBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // It is kept as a local value, and the composition and both collectors capture it, so they
        // all share the one instance fetched here.
        val viewModel: InvoicesPaymentMethodPickerViewModel = kodein.direct.instance()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.invoicesPaymentMethodSuccessLayout.setContent {
            InvoicesTheme {
                Column {
                    Text(viewModel.getInvoiceIdentification().toString(requireContext()))
                    // The factory runs once, and recomposition doesn't rerun it, so the
                    // RecyclerView keeps the adapter it got here.
                    AndroidView(factory = { context ->
                        RecyclerView(context).apply {
                            layoutManager = LinearLayoutManager(context)
                            adapter = viewModel.adapter
                        }
                    })
                    Button(onClick = viewModel::onPrimaryButtonClick, content = proceedToPaymentButtonLabel)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The snack bar collector gets its own child coroutine because collect suspends
                // for as long as the flow runs. Run inline, it would keep the scene collection
                // below from ever starting.
                launch {
                    viewModel.snackBarText.collect {
                        Snackbar.make(binding.invoicesPaymentMethodPickerContainer, it.toString(requireContext()), Snackbar.LENGTH_LONG).show()
                    }
                }
                // The filter drops every other scene. Each return to STARTED starts a fresh
                // collection of currentScene.
                viewModel.paymentCoordinator.currentScene
                    .filter { it == PaymentScene.PAYMENT_WEBVIEW }
                    .collect { safeNavigateTo(InvoicesPaymentMethodPickerFragmentDirections.navigateToInvoicesPaymentFragment()) }
            }
        }
    }
}
