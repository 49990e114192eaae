/*
 * Shows the user's invoices as one scrolling list, split into a "last invoices" section and a
 * "history" section, and opens an invoice's detail screen when a row is tapped. The fragment reads
 * both invoice lists from a view model that it gets through its hosting activity. Each time either
 * list changes, it rebuilds one flat list of header strings and invoices and hands it to the
 * adapter. It also passes alert-display changes from the next-invoice-date view back to the view
 * model.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.invoices.ui.databinding.InvoicesListFragmentBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.ui.contract.AlertView

import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class InvoicesListFragment : BaseFragment(R.layout.invoices_list_fragment),
    InvoiceAdapter.Listener, AlertView.OnDisplayChangeListener {

    private val invoicesUiContract: InvoicesUiContract by instance()
    private val quantityFormatter: QuantityFormatter by instance()
    private val userService: UserService by instance()

    // View model shared with the hosting activity, built with the injected factory
    private val invoicesViewModel: InvoicesViewModel by lazy {
        // The lazy block fails with an exception if it runs while the fragment is not attached to
        // an activity.
        val currentActivity = activity ?: throw Exception("Invalid Activity")
        // The view model is scoped to the activity, so other fragments of the same activity that
        // use this owner get the same instance and share its invoice data.
        ViewModelProvider(currentActivity, direct.instance<ViewModelProvider.Factory>()).get(InvoicesViewModel::class.java)
    }

    private val invoiceAdapter: InvoiceAdapter by lazy {
        // The adapter is created on first access and needs the view model, so it takes the same
        // activity-attached precondition.
        InvoiceAdapter(this, quantityFormatter, userService, invoicesViewModel.invoicesConfiguration)
    }

    private val binding: InvoicesListFragmentBinding by FragmentViewBindingDelegate(InvoicesListFragmentBinding::class.java)

    private fun initializeObservers() {
        // Both observers rebuild the whole list from both LiveData values, so a change in either
        // list refreshes both sections.
        invoicesViewModel.lastInvoices.observe(viewLifecycleOwner, { refreshRecyclerView() })
        invoicesViewModel.historyInvoices.observe(viewLifecycleOwner, { refreshRecyclerView() })
    }

    private fun initializeViews() {
        binding.apply {
            rvInvoices.adapter = invoiceAdapter
            rvInvoices.setHasFixedSize(true)
            lErrorBanner.errorDescriptor = InvoicesErrorDescriptor()
            lNextInvoiceDate.listener = this@InvoicesListFragment
        }
    }

    private fun refreshRecyclerView() {
        // A LiveData that has no value yet counts as an empty list, and its section is then left
        // out.
        val lastInvoices: List<Invoice> = invoicesViewModel.lastInvoices.value ?: listOf()
        val historyInvoices: List<Invoice> = invoicesViewModel.historyInvoices.value ?: listOf()

        val itemsList = mutableListOf<Any>()
        // A section header is added only when the section has entries. For example, 2 last
        // invoices and 0 history invoices give the list [plural header for 2, invoice, invoice].
        if (lastInvoices.isNotEmpty()) {
            itemsList.add(
                resources.getQuantityString(
                    R.plurals.consumption_invoices_last_header,
                    lastInvoices.size
                )
            )
            itemsList.addAll(lastInvoices)
        }
        if (historyInvoices.isNotEmpty()) {
            itemsList.add(getString(R.string.consumption_invoices_history_header))
            itemsList.addAll(historyInvoices)
        }

        // The adapter gets a mixed list: String entries are headers and Invoice entries are rows.
        invoiceAdapter.setItems(itemsList)
    }

    //region --- AlertView.OnDisplayChangeListener ---
    override fun onAlertViewDisplayChange(hasContent: Boolean) {
        invoicesViewModel.updateNextInvoiceDateView(hasContent)
    }
    //endregion

    //region --- InvoiceAdapter.Listener ---
    override fun onInvoiceClick(invoice: Invoice) {
        // A click is ignored when the fragment is detached or its activity is not a BaseActivity.
        activity?.let {
            (it as? BaseActivity)?.let { baseActivity ->
                invoicesUiContract.showInvoiceDetail(baseActivity, invoicesViewModel.consumptionPlan, invoice, true)
            }
        }
    }
    //endregion

    //region --- BaseFragment ---
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Setting a lifecycle owner lets data-binding expressions in the layout observe
            // LiveData and update while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = invoicesViewModel
        }

        // Views are wired first, so the adapter is already on the RecyclerView when the observers
        // deliver data.
        initializeViews()
        initializeObservers()
    }
    //endregion
}
