/*
 * Shows the details of paid invoices. It takes the overall invoices view model from the Kodein
 * container, binds it to the layout, and collects three of its flows while the view is at least
 * started. One flow passes detail items to an adapter, one opens a file-downloading web view
 * activity for a URL, and one opens a URL with a title in an in-app web view. Each collector
 * follows the view lifecycle, so it stops when the view stops and starts again on the next start.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.activities.download.FileDownloadingWebViewActivity
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaidDetailBinding
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class InvoicesPaidDetailFragment : BaseFragment(R.layout.fragment_invoices_paid_detail) {

    val binding by FragmentViewBindingDelegate(FragmentInvoicesPaidDetailBinding::class.java)
    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var invoicesOverallViewModel: InvoicesOverallViewModel

    private val navArgs by navArgs<InvoicesPaidDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved before the binding's viewModel is set, because that assignment reads this
        // property.
        invoicesOverallViewModel = kodein.direct.instance()
        // Lets the layout's binding expressions observe lifecycle-aware values only while the
        // fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = invoicesOverallViewModel

        invoicesOverallViewModel.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and relaunched when it
                // returns, so the adapter receives values again after each restart.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    paidInvoicesDetailItems.collect {
                        paidDetailAdapter.updateItems(it)
                    }
                }
            }

            // Each flow reference is read once here, and every restarted collector reuses it.
            val paidPdfViewerFlow = launchPaidPdfViewerObservable
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    paidPdfViewerFlow.collect {
                        startActivity(
                            FileDownloadingWebViewActivity.buildIntent(context, it.url)
                        )
                    }
                }
            }

            val paidWebViewFlow = launchPaidWebViewObservable
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    paidWebViewFlow.collect {
                        // requireActivity throws if the fragment is detached, but this block runs
                        // only while the view is started.
                        navigationController.launchUrlInWebView(
                            requireActivity(),
                            it.url,
                            it.title,
                            false
                        )
                    }
                }
            }
        }
    }
}
