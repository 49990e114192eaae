/*
 * Shows the option categories in a list and routes a tap either to a web page or to the options of
 * that category. Categories come from a ConsumptionOptionsViewModel scoped to the host activity,
 * so this screen shares its data with the activity's other option screens. onViewCreated builds
 * the adapter before it starts observing, because the observer writes straight into that adapter.
 * Taps come back through the adapter's Listener callbacks.
 */
package com.orange.omnis.universe.care.ui.consumption.option

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionsCategoriesFragmentBinding

import org.kodein.di.direct
import org.kodein.di.generic.instance

@InternalApi
class ConsumptionOptionsCategoriesFragment :
    BaseFragment(R.layout.consumption_options_categories_fragment),
    ConsumptionOptionCategoryAdapter.Listener {

    private lateinit var optionCategoryAdapter: ConsumptionOptionCategoryAdapter

    // Shared with the host activity, built with the injected factory
    private val optionsViewModel by lazy {
        // The view model is built on first access; reaching it while the fragment is detached
        // throws instead of yielding null.
        val activity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(
            activity,
            direct.instance<ViewModelProvider.Factory>()
        )[ConsumptionOptionsViewModel::class.java]
    }

    private val careNavigationController: CareNavigationController by instance()
    private val analyticsLogger: AnalyticsLogger by instance()

    private val binding by FragmentViewBindingDelegate(ConsumptionOptionsCategoriesFragmentBinding::class.java)


    private fun initializeRecyclerView() {
        activity?.let {
            // The adapter is only set while an activity is present, and the observer below expects
            // it to be set.
            optionCategoryAdapter = ConsumptionOptionCategoryAdapter(it, this)
            binding.rvCategories.adapter = optionCategoryAdapter
            binding.rvCategories.setHasFixedSize(true)
        }
    }

    private fun initializeObservers() {
        optionsViewModel.categories.observe(viewLifecycleOwner) {
            // A null category list is shown as an empty list.
            optionCategoryAdapter.setCategories(it ?: listOf())
        }
    }

    override fun onCustomOptionCategoryClick(category: CustomCategory) {
        // The analytics event is logged only for categories that carry a tag.
        category.analyticsTag?.let {
            this.analyticsLogger.logEvent(it)
        }
        this.navigationController.launchUrlInWebView(
            requireActivity(),
            category.url,
            getString(category.categoryTitleRes),
            true
        )
        // The end transition runs after the web view is launched, and only if the fragment still
        // has an activity.
        activity?.setTransitionAnimationInEnd()
    }

    override fun onOptionCategoryClick(category: String) {
        // Navigation needs the host's plan and result launcher, so taps do nothing unless the host
        // is ConsumptionOptionsActivity; the options passed on are whatever the view model holds
        // now, possibly null.
        val activity = activity as? ConsumptionOptionsActivity
        activity?.let {
            this.careNavigationController.showOptionsByCategory(
                activity,
                activity.consumptionPlan,
                category,
                optionsViewModel.options.value,
                true,
                activity.activityResultLauncher
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before initializeObservers registers the observer that fills it.
        initializeRecyclerView()
        initializeObservers()
    }
}
