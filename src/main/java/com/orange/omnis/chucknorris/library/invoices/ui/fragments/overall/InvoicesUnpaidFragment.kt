/*
 * Shows the unpaid invoices page. On view creation it gets the InvoicesOverallViewModel from the
 * Kodein container and hands it to the data-binding layout, tied to the view's lifecycle. Callers
 * build the fragment through the companion factory, which packs the msisdn into the arguments
 * bundle through InvoicesUnpaidFragmentArgs so the fragment can be recreated with the same
 * arguments.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import androidx.navigation.NavArgsLazy

import android.os.Bundle
import android.view.View

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesUnpaidBinding
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

/**
 * Fragment displaying unpaid invoices.
 */
class InvoicesUnpaidFragment : BaseFragment(InvoicesResources.layout.fragment_invoices_unpaid) {

    private val binding by FragmentViewBindingDelegate(FragmentInvoicesUnpaidBinding::class.java)
    private lateinit var invoicesOverallViewModel: InvoicesOverallViewModel
    private val navArgs by NavArgsLazy(InvoicesPaidFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolve the view model from the Kodein container.
        val directKodein = kodein.direct.dkodein
        // Resolved on every view creation, after super.onViewCreated. The null argument asks for
        // the binding without a tag, so the container must hold an untagged
        // InvoicesOverallViewModel binding.
        invoicesOverallViewModel =
            directKodein.Instance(TT(object : TypeReference<InvoicesOverallViewModel>() {}), null)
        // Without a lifecycle owner, LiveData used in binding expressions would not be observed.
        // With the view's owner, observation stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = invoicesOverallViewModel
    }

    companion object {

        /**
         * Construct a new [InvoicesUnpaidFragment].
         *
         * @param msisdn The msisdn of the user to display bills of.
         * @return The newly created [InvoicesUnpaidFragment].
         */
        fun newInstance(msisdn: String): InvoicesUnpaidFragment {
            return InvoicesUnpaidFragment().apply {
                // Stores the msisdn under the "msisdn" key, where it survives fragment recreation,
                // unlike a constructor parameter.
                this.arguments = InvoicesUnpaidFragmentArgs(msisdn = msisdn).toBundle()
            }
        }
    }
}
