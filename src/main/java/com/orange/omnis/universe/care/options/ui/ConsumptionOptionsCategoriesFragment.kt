/*
 * Shows the option categories in a list fed by the categories of a view model shared with the host
 * activity, and routes each tap one of two ways. A custom category logs its optional analytics tag
 * and opens its URL in a web view. Any other category asks the options UI contract to show that
 * category's options, and does so only when the host is ConsumptionOptionsActivity.
 */
package com.orange.omnis.universe.care.options.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsCategoriesFragmentBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionOptionsCategoriesFragment :
    BaseFragment(R.layout.consumption_options_categories_fragment),
    ConsumptionOptionCategoryAdapter.Listener {

    // Shared with the host activity, built with the factory from the DI container
    private val optionsViewModel: ConsumptionOptionsViewModel by lazy {
        // The lazy view model is first read in initializeObservers, after the view exists, so the
        // fragment is normally attached by then.
        val hostActivity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(hostActivity, direct.instance<ViewModelProvider.Factory>())
            .get(ConsumptionOptionsViewModel::class.java)
    }
    private val optionsUiContract: OptionsUiContract by instance()
    /**
     * The logger is resolved as nullable, so when none is bound, category clicks simply skip the
     * analytics event.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private lateinit var optionCategoryAdapter: ConsumptionOptionCategoryAdapter

    private val binding: ConsumptionOptionsCategoriesFragmentBinding by FragmentViewBindingDelegate(
        ConsumptionOptionsCategoriesFragmentBinding::class.java
    )

    private fun initializeObservers() {
        optionsViewModel.categories.observe(viewLifecycleOwner) {
            // A null category list clears the adapter, showing it as empty.
            optionCategoryAdapter.categories = it ?: emptyList()
        }
    }

    private fun initializeRecyclerView() {
        activity?.let { activity ->
            optionCategoryAdapter = ConsumptionOptionCategoryAdapter(
                context = activity,
                listener = this
            )
            binding.rvCategories.adapter = optionCategoryAdapter
            binding.rvCategories.setHasFixedSize(true)
        }
    }

    override fun onCustomOptionCategoryClick(category: CustomCategory) {
        category.analyticsTag?.let { analyticsLogger?.logEvent(it) }
        navigationController.launchUrlInWebView(
            requireActivity(),
            category.getUrl(),
            getString(category.categoryTitleRes)
        )
        activity?.setTransitionAnimationInEnd()
    }

    override fun onOptionCategoryClick(category: String) {
        (activity as? ConsumptionOptionsActivity)?.also {
            // This passes the current snapshot of the options, not a live stream, so it may be
            // null if the options have not loaded yet.
            optionsUiContract.showOptionsByCategory(
                sourceActivity = it,
                consumptionPlan = it.consumptionPlan,
                category = category,
                options = optionsViewModel.options.value,
                fromMenuItem = true,
                activityResultLauncher = it.getActivityResultLauncher()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observer runs, because the observer writes into the
        // lateinit adapter.
        initializeRecyclerView()
        initializeObservers()
    }
}
