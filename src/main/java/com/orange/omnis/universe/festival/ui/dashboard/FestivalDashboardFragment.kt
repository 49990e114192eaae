/*
 * Shows the festival universe dashboard inside the shared dashboard container, using two Compose
 * views: a background layer and a list of festival items. One FestivalDashboardViewModel, built
 * from the injected FestivalRepository, supplies the background state and festival data to both
 * views, serves as the data-binding variable, and receives every item click. Deeplink actions that
 * the view model emits are collected while the view is started and passed to FestivalActionHandler
 * with the current context. The view model lives as long as the fragment instance, not its view,
 * and is cleared in onDestroy.
 */
package com.orange.omnis.universe.festival.ui.dashboard

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.festival.data.FestivalRepository
import com.orange.omnis.universe.festival.data.FestivalUniverse
import com.orange.omnis.universe.festival.data.FestivalUniverseBanner
import com.orange.omnis.universe.festival.data.FestivalUniverseCardItem
import com.orange.omnis.universe.festival.data.FestivalUniverseCompactBanner
import com.orange.omnis.universe.festival.data.FestivalUniverseDefaultItem
import com.orange.omnis.universe.festival.ui.FestivalsTheme
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.databinding.FragmentFestivalDashboardBinding
import com.orange.omnis.universe.festival.ui.extensions.RenderFestivalUniverseItem
import com.orange.omnis.universe.festival.ui.extensions.RenderRemoteConfigBackground
import java.util.Locale
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

/**
 * Layout, scroll view, sheet id, analytics universe and top-mask flag are exposed to
 * DashboardContentFragment through the overrides below.
 */
class FestivalDashboardFragment :
    DashboardContentFragment(R.layout.fragment_festival_dashboard) {

    private val binding: FragmentFestivalDashboardBinding by FragmentViewBindingDelegate(
        FragmentFestivalDashboardBinding::class.java,
    )

    private val userService: UserService by instance()

    private val careService: CareService by instance()

    private val festivalActionHandler: FestivalActionHandler by instance()

    private val festivalRepository: FestivalRepository by instance()

    /**
     * Returns null while the fragment is not added, so the container never reads the binding of a
     * detached fragment.
     */
    override val scrollView: NestedScrollView?
        get() = if (isAdded) binding.festivalDashboardScrollView else null

    override val sheetIdentifier: String = "FESTIVAL"
    override val universeIdentifier = AnalyticsUniverse.FESTIVAL
    override val shouldDisplayTopMask: Boolean = false

    /**
     * This is held in a store private to this fragment instance rather than a lifecycle-retained
     * one, so a new fragment instance starts with fresh state; the store is cleared on destroy. It
     * is created on first use and then shared by the
     * compose views, data binding and the event collector.
     */
    private val dashboardViewModelStore = ViewModelStore()

    /**
     * The factory ignores modelClass and always builds FestivalDashboardViewModel; this only works
     * because get is called with that class alone. A recreated view reuses the same instance until
     * the store is cleared.
     */
    private val dashboardViewModel by lazy {
        ViewModelProvider(dashboardViewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FestivalDashboardViewModel(festivalRepository) as T
        }).get(FestivalDashboardViewModel::class.java)
    }

    @Composable
    private fun FestivalUniverseBackgroundAndGradient() {
        // The remembered object is a Compose State, so this layer recomposes when the background
        // changes. While it is null, nothing is drawn.
        val universeBackground by remember { dashboardViewModel.universeBackgroundState }
        universeBackground?.let {
            it.RenderRemoteConfigBackground(Modifier.fillMaxSize())
        }
    }

    @Composable
    fun FestivalUniverse() {
        val festivalData by remember { dashboardViewModel.festivalDataState }
        // The LiveData may still hold null before its first emission, so the type stays nullable
        // and Locale.getDefault() is applied again at the call site.
        val preferredLanguage by userService.preferredLanguage.observeAsState(Locale.getDefault())
        val preferredPlan by careService.preferredPlan.observeAsState()
        // Until festival data arrives, the content view stays empty. A null plan is passed through
        // as it is.
        festivalData?.let { data ->
            FestivalsTheme {
                UniverseScreen(
                    universe = data,
                    preferredLanguage = preferredLanguage ?: Locale.getDefault(),
                    plan = preferredPlan,
                    onBannerClick = dashboardViewModel::onBannerClick,
                    onCompactBannerClick = dashboardViewModel::onCompactBannerClick,
                    onDefaultItemClick = dashboardViewModel::onDefaultItemClick,
                    onCardClick = dashboardViewModel::onCardItemClick,
                )
            }
        }
    }

    /**
     * Stateless: it takes all data and callbacks as arguments and never reads the fragment's view
     * model directly.
     */
    @Composable
    fun UniverseScreen(
        universe: FestivalUniverse,
        preferredLanguage: Locale,
        plan: Plan?,
        onBannerClick: (FestivalUniverseBanner) -> Unit,
        onCompactBannerClick: (FestivalUniverseCompactBanner) -> Unit,
        onDefaultItemClick: (FestivalUniverseDefaultItem) -> Unit,
        onCardClick: (FestivalUniverseCardItem) -> Unit,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 0.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A null item list renders an empty column. Items keep their list order and are
                // spaced 10dp apart, with 16dp above and below. Each item chooses its own
                // rendering and the click callback that fits its type.
                universe.items?.forEach { item ->
                    item.RenderFestivalUniverseItem(
                        preferredLanguage = preferredLanguage,
                        plan = plan,
                        onBannerClick = onBannerClick,
                        onCompactBannerClick = onCompactBannerClick,
                        onDefaultItemClick = onDefaultItemClick,
                        onCardClick = onCardClick,
                    )
                }
            }
        }
    }

    /*
    *   View life cycle listeners
    * */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds LiveData expressions in the layout to the view lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Stores the view model internally for data binding usage
        binding.viewModel = dashboardViewModel

        binding.festivalDashboardBackgroundAndGradientComposable.setContent {
            FestivalUniverseBackgroundAndGradient()
        }

        binding.festivalDashboardComposeView.setContent {
            FestivalUniverse()
        }

        // Called last, once viewLifecycleOwner exists for this view. Each new view starts its own
        // collector, tied to that view.
        collectEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store calls onCleared on the view model. This happens only when the
        // fragment itself is destroyed, not when its view is.
        dashboardViewModelStore.clear()
    }

    private fun collectEvents() {
        val launchDeeplinkActionObservable = dashboardViewModel.launchDeeplinkActionObservable
        val owner = viewLifecycleOwner
        // Collects deeplink actions only while the view is at least started
        owner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled on STOP.
            // Actions sent while it is stopped are not handled here. The outer coroutine ends when
            // the view lifecycle is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchDeeplinkActionObservable.collect { action ->
                    festivalActionHandler.handleDialogAction(requireContext(), action)
                }
            }
        }
    }
}
