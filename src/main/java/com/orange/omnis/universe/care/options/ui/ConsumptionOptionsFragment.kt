/*
 * Shows the consumption options held by a view model shared with the hosting activity, listing its
 * filtered options in a RecyclerView. The creating code passes an optional OptionsFilter through
 * the fragment arguments, and it is read back when an option is clicked. onViewCreated binds the
 * layout, then builds the adapter, then starts observing, so list updates always find an adapter.
 */
package com.orange.omnis.universe.care.options.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsFragmentBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ConsumptionOptionsFragment : BaseFragment(
    R.layout.consumption_options_fragment
) {
    companion object {
        private const val ARG_OPTIONS_FILTER_KEY = "optionsFilter"
        /**
         * The filter may be null; it is stored as a Serializable under ARG_OPTIONS_FILTER_KEY, the
         * same key getOptionsFilter reads.
         */
        fun newInstance(optionsFilter: OptionsFilter?): ConsumptionOptionsFragment {
            val args = Bundle().apply {
                putSerializable(ARG_OPTIONS_FILTER_KEY, optionsFilter)
            }
            val fragment = ConsumptionOptionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Shared with the hosting activity, built with the injected factory
    private val optionsViewModel by lazy {
        // Scoping to the activity gives every fragment of that activity the same view model
        // instance; first access while detached throws.
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            direct.instance<ViewModelProvider.Factory>()
        ).get(ConsumptionOptionsViewModel::class.java)
    }

    private val optionsUiContract: OptionsUiContract by instance()
    private val quantityFormatter: QuantityFormatter by instance()

    private val binding by FragmentViewBindingDelegate(ConsumptionOptionsFragmentBinding::class.java)
    /**
     * Assigned only in initializeRecyclerView, and only when an activity is present; reading it
     * before then throws.
     */
    private lateinit var optionAdapter: ConsumptionOptionAdapter

    private fun initializeObservers() {
        optionsViewModel.filteredOptions.observe(viewLifecycleOwner, {
            // A null list clears the adapter rather than leaving stale rows.
            optionAdapter.options = it ?: emptyList()
        })
    }

    private fun initializeRecyclerView() {
        activity?.let { fragmentActivity ->
            optionAdapter = ConsumptionOptionAdapter(fragmentActivity, quantityFormatter).apply {
                onOptionClickListener = { option ->
                    val consumptionOptionsActivity = (fragmentActivity as? ConsumptionOptionsActivity)
                    consumptionOptionsActivity?.let {
                        optionsUiContract.showOptionDetail(
                            consumptionOptionsActivity,
                            it.consumptionPlan,
                            option,
                            getOptionsFilter(),
                            true,
                            it.getActivityResultLauncher()
                        )
                    }
                }
            }
            binding.rvOptions.apply {
                adapter = optionAdapter
                setHasFixedSize(true)
            }
        }
    }

    private fun getOptionsFilter(): OptionsFilter? {
        val arguments = arguments
        // API 33 and later use the typed getter; older versions cast, so a value of another type
        // yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_OPTIONS_FILTER_KEY, OptionsFilter::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARG_OPTIONS_FILTER_KEY) as? OptionsFilter
        }
    }

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = optionsViewModel

        // Must run before initializeObservers, since the observer writes to optionAdapter.
        initializeRecyclerView()
        initializeObservers()
    }
    // endregion
}
