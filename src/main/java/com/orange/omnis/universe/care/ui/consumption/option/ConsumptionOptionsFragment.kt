/*
 * Lists the options that the shared view model has filtered and opens the detail screen for the
 * option that is tapped. Like the categories screen, it reads from a ConsumptionOptionsViewModel
 * scoped to the host activity. The filter given to newInstance is kept in the arguments bundle and
 * is only read back to pass along when an option is opened. onViewCreated binds the layout to the
 * view model, then builds the adapter before observing filteredOptions.
 */
package com.orange.omnis.universe.care.ui.consumption.option

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.domain.OptionsFilter
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionsFragmentBinding

import org.kodein.di.direct
import org.kodein.di.generic.instance

@InternalApi
class ConsumptionOptionsFragment : BaseFragment(R.layout.consumption_options_fragment),
    ConsumptionOptionAdapter.Listener {

    companion object {

        private const val ARG_OPTIONS_FILTER_KEY = "optionsFilter"

        /**
         * The filter is stored as a Serializable, so a null filter is stored as null and later
         * read back as null.
         */
        fun newInstance(optionsFilter: OptionsFilter?) =
            ConsumptionOptionsFragment().apply {
                arguments =
                    Bundle().apply { putSerializable(ARG_OPTIONS_FILTER_KEY, optionsFilter) }
            }
    }

    private lateinit var optionAdapter: ConsumptionOptionAdapter

    // Shared with the host activity, built with the injected factory
    private val optionsViewModel by lazy {
        val activity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(
            activity,
            direct.instance<ViewModelProvider.Factory>()
        )[ConsumptionOptionsViewModel::class.java]
    }

    private val careNavigationController: CareNavigationController by instance()

    private val binding by FragmentViewBindingDelegate(ConsumptionOptionsFragmentBinding::class.java)

    private fun initializeRecyclerView() {
        activity?.let {
            // The adapter is only set while an activity is present, and the observer below expects
            // it to be set.
            optionAdapter = ConsumptionOptionAdapter(it, this)
            binding.rvOptions.adapter = optionAdapter
            binding.rvOptions.setHasFixedSize(true)
        }
    }

    private fun initializeObservers() {
        optionsViewModel.filteredOptions.observe(viewLifecycleOwner) {
            // A null option list is shown as an empty list.
            optionAdapter.setOptions(it ?: listOf())
        }
    }

    /**
     * Returns null when there are no arguments, the key is absent, or the value is not an
     * OptionsFilter.
     */
    private fun getOptionsFilter() = arguments?.getSerializable(ARG_OPTIONS_FILTER_KEY) as? OptionsFilter

    override fun onOptionClick(option: Option) {
        (activity as? ConsumptionOptionsActivity)?.let { consumptionOptionActivity ->
            this.careNavigationController.showOptionDetail(
                consumptionOptionActivity,
                consumptionOptionActivity.consumptionPlan,
                option,
                getOptionsFilter(),
                true,
                consumptionOptionActivity.activityResultLauncher,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Tying the binding to the view lifecycle lets layout-bound LiveData update only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = optionsViewModel
        }
        // The adapter must exist before initializeObservers registers the observer that fills it.
        initializeRecyclerView()
        initializeObservers()
    }
}
