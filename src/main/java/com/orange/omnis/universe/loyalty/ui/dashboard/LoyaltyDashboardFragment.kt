/*
 * Shows the loyalty dashboard sheet by passing its LoyaltyData to a LoyaltyViewModel, which the
 * data-binding layout reads. newInstance stores the data in the fragment arguments, and onCreate
 * reads it back. refresh takes the data from another fragment instance's arguments, so a fragment
 * that already exists can receive new URLs. Web-view events from the view model open a URL in an
 * in-app web view titled with a loyalty string.
 */
package com.orange.omnis.universe.loyalty.ui.dashboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.loyalty.ui.R
import com.orange.omnis.universe.loyalty.ui.dashboard.data.LoyaltyData
import com.orange.omnis.universe.loyalty.ui.databinding.FragmentLoyaltyDashboardBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

class LoyaltyDashboardFragment : DashboardContentFragment(R.layout.fragment_loyalty_dashboard) {

    /**
     * Lazy, so the injected factory is first used after the fragment is attached. The view model
     * is scoped to this fragment, so onCreate, refresh and the binding all share one instance.
     */
    private val loyaltyViewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        )[LoyaltyViewModel::class.java]
    }
    private val binding by FragmentViewBindingDelegate(FragmentLoyaltyDashboardBinding::class.java)
    override val scrollView: NestedScrollView?
        get() = if (!isAdded) null else binding.loyaltyFragmentScrollView
    override val sheetIdentifier = "LOYALTY"
    override val universeIdentifier: AnalyticsUniverse = AnalyticsUniverse.LOYALTY
    override val hasDarkBackgroundColor = true
    override val shouldDisplayTopMask: Boolean = false

    override fun initializeObservers() {
        // Tied to the view lifecycle, so no navigation is attempted while there is no view.
        loyaltyViewModel.startWebViewActivityObservable.observe(viewLifecycleOwner) {
            navigationController.launchUrlInWebView(requireActivity(), it, getString(R.string.Loyalty_Orange_Svojim_universe_Orange_svojim))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            // The typed getter only exists from API 33 on
            val loyaltyData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_LOYALTY_DATA, LoyaltyData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARG_LOYALTY_DATA) as? LoyaltyData
            }
            // A null value, such as one from a placeholder sheet, leaves the view model's current
            // data unchanged.
            loyaltyData?.let {
                loyaltyViewModel.onLoyaltyDataUpdate(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding needs a lifecycle owner so that the layout's LiveData expressions update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = loyaltyViewModel
    }

    /**
     * invalidateAllData is not used. Only data from another LoyaltyDashboardFragment is taken, and
     * any other fragment type is ignored.
     */
    override fun refresh(invalidateAllData: Boolean, otherFragment: DashboardContentFragment?) {
        (otherFragment as? LoyaltyDashboardFragment)?.let {
            it.arguments?.let { args ->
                val loyaltyData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(ARG_LOYALTY_DATA, LoyaltyData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>(ARG_LOYALTY_DATA) as? LoyaltyData
                }
                loyaltyData?.let { data ->
                    loyaltyViewModel.onLoyaltyDataUpdate(data)
                }
            }
        }
    }

    companion object {
        private const val ARG_LOYALTY_DATA = "loyaltyData"

        fun newInstance(loyaltyData: LoyaltyData?): LoyaltyDashboardFragment {
            return LoyaltyDashboardFragment().apply {
                arguments = Bundle().apply {
                    // A null LoyaltyData is stored as is and later skipped by onCreate and
                    // refresh.
                    putParcelable(ARG_LOYALTY_DATA, loyaltyData)
                }
            }
        }
    }
}
