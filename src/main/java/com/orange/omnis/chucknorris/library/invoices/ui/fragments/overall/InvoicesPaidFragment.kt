/*
 * Shows paid invoices by binding fragment_invoices_paid to an InvoicesOverallViewModel taken from
 * Kodein in onViewCreated. newInstance packs the msisdn into the arguments Bundle, and navArgs
 * decodes it later.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall

import org.kodein.di.direct
import org.kodein.di.generic.instance
import androidx.navigation.NavArgsLazy
import android.os.Bundle
import android.view.View
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaidBinding
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class InvoicesPaidFragment : BaseFragment(R.layout.fragment_invoices_paid) {
    val binding: FragmentInvoicesPaidBinding by FragmentViewBindingDelegate(FragmentInvoicesPaidBinding::class.java)

    private lateinit var invoicesOverallViewModel: InvoicesOverallViewModel

    /**
     * Decoded on first access through InvoicesPaidFragmentArgs.fromBundle. A fragment with no
     * arguments throws IllegalStateException here, and a Bundle without "msisdn" throws
     * IllegalArgumentException.
     */
    private val navArgs: InvoicesPaidFragmentArgs by NavArgsLazy(InvoicesPaidFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invoicesOverallViewModel = kodein.direct.instance()

        binding.apply {

            // The view's lifecycle owner is used rather than the fragment's so that bound
            // observers stop when the view is destroyed, even if the fragment itself remains.
            lifecycleOwner = viewLifecycleOwner
            viewModel = invoicesOverallViewModel
        }
    }


    companion object {
        fun newInstance(msisdn: String) = InvoicesPaidFragment().apply {
            arguments = InvoicesPaidFragmentArgs(msisdn).toBundle()
        }
    }
}
