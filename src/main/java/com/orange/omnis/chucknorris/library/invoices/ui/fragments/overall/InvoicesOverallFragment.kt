/*
 * Shows a line's invoices in tabs and carries out one-off requests from its view model. On view
 * creation it takes the view model from the DI container and binds it to the layout with the
 * view's lifecycle. It then sets a pager adapter built for the MSISDN from the navigation
 * arguments and titles each tab from the view model's segments. Each request flow is collected
 * only while the view is started, and each one opens the payment, a PDF, a web view, a browser or
 * the paid detail, or ends the activity. onEnterScreen comes last, after every collector is
 * launched.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall

import org.kodein.di.direct
import org.kodein.di.generic.instance
import androidx.navigation.NavArgsLazy
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesPaymentActivity
import com.orange.omnis.chucknorris.library.invoices.ui.activities.download.FileDownloadingWebViewActivity
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesOverallBinding
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter.InvoicesOverallPagerAdapter
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The invoices screen of a line: the unpaid and the paid invoices in two tabs, or the screen for
 * plans not eligible to see them. It opens what the view model asks for: the payment, an invoice
 * as PDF or web page, the detail of a paid period.
 */
class InvoicesOverallFragment : BaseFragment(R.layout.fragment_invoices_overall) {

    private val binding: FragmentInvoicesOverallBinding by FragmentViewBindingDelegate(FragmentInvoicesOverallBinding::class.java)

    private lateinit var invoicesOverallViewModel: InvoicesOverallViewModel

    /**
     * Reading navArgs with no arguments throws instead of building empty args. The MSISDN read
     * from it feeds both the pager and the detail navigation.
     */
    private val navArgs: InvoicesOverallFragmentArgs by NavArgsLazy(InvoicesOverallFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invoicesOverallViewModel = kodein.direct.instance()

        // This uses the view's lifecycle rather than the fragment's, so binding updates stop when
        // the view is destroyed even if the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = invoicesOverallViewModel
        binding.invoicesOverallViewPager.adapter = InvoicesOverallPagerAdapter(this, navArgs.msisdn)
        // Titles index the segments by page position, so the segment list must be at least as long
        // as the adapter's page count, or a lookup goes out of range.
        TabLayoutMediator(binding.invoicesOverallTabLayout, binding.invoicesOverallViewPager) { tab, position ->
            tab.text = invoicesOverallViewModel.segments[position].toString(requireContext())
        }.attach()

        with(invoicesOverallViewModel) {
            collectWhenStarted(startPaymentFlowObservable) {
                startActivity(InvoicesPaymentActivity.buildIntent(requireContext()))
            }
            collectWhenStarted(launchUnpaidPdfViewerObservable) {
                startActivity(FileDownloadingWebViewActivity.buildIntent(requireContext(), it.url))
            }
            collectWhenStarted(launchUnpaidWebViewObservable) {
                navigationController.launchUrlInWebView(requireActivity(), it.url, it.title, false)
            }
            collectWhenStarted(launchBrowserObservable) {
                navigationController.launchUrl(requireActivity(), it.url, false)
            }
            collectWhenStarted(showPaidInvoiceDetailObservable) {
                findNavController().navigate(InvoicesOverallFragmentDirections.navigateToInvoicesPaidDetailFragment(navArgs.msisdn))
            }
            collectWhenStarted(finishInvoicesActivityObservable) {
                requireActivity().finish()
            }
            // The collectors launched above subscribe only once the view reaches STARTED, which is
            // after this call returns.
            onEnterScreen()
        }
    }

    /**
     * The job runs in the view's lifecycle scope, so it ends with the view. repeatOnLifecycle
     * cancels the collection when the view drops below STARTED and starts it again on return, so
     * nothing is handled while stopped.
     */
    private fun <T> collectWhenStarted(flow: Flow<T>, onEach: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { onEach(it) }
            }
        }
    }
}
