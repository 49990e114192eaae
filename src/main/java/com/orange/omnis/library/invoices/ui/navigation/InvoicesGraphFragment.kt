/*
 * Draws the invoices as a graph inside the pager of InvoicesActivity. It obtains the view model
 * scoped to the activity, so it reads the same invoices the activity loads. It binds that view
 * model to its layout and pushes each new invoice list into the graph view.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoicesGraphFragmentBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance

class InvoicesGraphFragment : BaseFragment(R.layout.invoices_graph_fragment) {

    /**
     * Using the activity as owner shares the activity's instance; this throws when the fragment is
     * not attached, so it must first be read after attachment.
     */
    private val invoicesViewModel: InvoicesViewModel by lazy {
        ViewModelProvider(activity ?: throw Exception("Invalid Activity"), direct.instance<ViewModelProvider.Factory>()).get(InvoicesViewModel::class.java)
    }

    private val binding: InvoicesGraphFragmentBinding by FragmentViewBindingDelegate(InvoicesGraphFragmentBinding::class.java)

    private fun initializeObservers() {
        // Tied to the view lifecycle so the observer stops when the view is destroyed; a null list
        // clears the graph by becoming an empty list.
        invoicesViewModel.invoices.observe(viewLifecycleOwner, { invoices ->
            binding.graphInvoices.invoices = invoices ?: emptyList()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = invoicesViewModel
        initializeObservers()
    }
}
