/*
 * Runs the invoice payment screen. It resolves its view model from the Kodein container, attaches
 * a web view delegate that forwards each page-start URL to the view model, and registers a back
 * handler. Two collectors tied to the view lifecycle then react to the view model. The loading
 * state opens the payment URL on success and reports a failure when the result fails. The
 * coordinator's scene flow moves to the result screen once it reaches PAYMENT_RESULT, and
 * onEnterScreen is called only after all of this is wired.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.payment

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import timber.log.Timber

import com.orange.omnis.chucknorris.library.invoices.common.PaymentScene
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaymentBinding
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.payment.vm.InvoicesPaymentViewModel
import com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions.safeNavigateTo
import com.orange.omnis.chucknorris.library.invoices.viewmodel.LoadingState
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import androidx.webkit.WebResourceErrorCompat

class InvoicesPaymentFragment : BaseFragment(R.layout.fragment_invoices_payment) {

    /**
     * Assigned in onViewCreated; the web view delegate, the back callback and both collectors all
     * read it, so none of them may run before that assignment.
     */
    lateinit var paymentViewModel: InvoicesPaymentViewModel

    private val binding by FragmentViewBindingDelegate(FragmentInvoicesPaymentBinding::class.java)

    private val webViewDelegate = object : CustomWebViewDelegate {
        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
            Timber.d("onPageStarted(): url: $url")
            // A null URL is passed as an empty string, so the view model always receives a
            // non-null value.
            paymentViewModel.onWebViewUrlChange(url.orEmpty())
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
        }

        override fun onFileDownloaded(fileUri: Uri, mimeType: String) {
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceErrorCompat?) {
            // Errors are only logged; with a null error both fields print as null and nothing else
            // happens.
            Timber.e("onReceivedError(): error: ${error?.errorCode} ${error?.description}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // resolve the view model from the dependency container
        this.paymentViewModel = kodein.direct.dkodein
            .Instance(TT(object : TypeReference<InvoicesPaymentViewModel>() {}), null)

        // Attached only after paymentViewModel is assigned, because onPageStarted reads it as soon
        // as a page begins loading.
        binding.invoicesPaymentWebView.webViewDelegate = webViewDelegate

        // Passing true enables the callback from the start, so it takes every back press while it
        // is registered.
        val onUserInteractionBackCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                paymentViewModel.onBackPressed()
                // After notifying the view model, it pops this fragment itself instead of falling
                // back to the activity's default back behaviour.
                androidx.navigation.fragment.NavHostFragment.findNavController(this@InvoicesPaymentFragment).popBackStack()
            }
        }

        // Registering against viewLifecycleOwner removes the callback when the view is destroyed,
        // so a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onUserInteractionBackCallback)

        viewLifecycleOwner.lifecycleScope.launch {
            // launch a new coroutine to collect the flow when the view is in CREATED state
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only Loaded states act; Loading is ignored until a Success or Failure result
                // arrives.
                paymentViewModel.state.collect { loadingState ->
                    when (loadingState) {
                        is LoadingState.Loaded -> when (val result = loadingState.result) {
                            is Result.Success -> {
                                val paymentUrl = result.value.paymentUrl

                                Timber.d("Launch Payment URL")

                                navigationController.launchUrl(
                                    requireActivity(),
                                    paymentUrl,
                                    false
                                )

                                // report a payment failure shortly after the payment URL is launched
                                Handler(Looper.getMainLooper()).postDelayed({
                                    paymentViewModel.onPaymentFailure()
                                }, 500)
                            }
                            is Result.Failure -> {
                                // A failed load is reported at once and no URL is launched.
                                paymentViewModel.onPaymentFailure()
                            }
                        }
                        is LoadingState.Loading -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // launch a new coroutine to collect the flow when the view is in STARTED state
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The filter drops every scene except PAYMENT_RESULT. Collection is cancelled when
                // the view falls below STARTED and begins again when it restarts.
                paymentViewModel.paymentCoordinator.currentScene
                    .filter { it == PaymentScene.PAYMENT_RESULT }
                    .collect {
                        Timber.d("currentScene: PaymentScene.PAYMENT_RESULT")
                        // Moves to the payment result screen using the generated navigation
                        // directions.
                        safeNavigateTo(
                            InvoicesPaymentFragmentDirections.navigateToInvoicesPaymentResultFragment()
                        )
                    }
            }
        }

        paymentViewModel.onEnterScreen()
    }
}
