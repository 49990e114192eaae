/*
 * Chooses which favorite-bundles navigation graph the screen hosts and which fragment it starts
 * on, based on the account's line type and its list of sn items. placeNavigationGraphObservable
 * yields the default graph whenever the multiline flag is known. The two public methods publish a
 * start destination for a given planId into startDestinationFragmentObservable. Both methods share
 * one collector job, so only the latest request keeps publishing.
 */
package com.orange.omnis.favoritebundles.ui.activity

import androidx.lifecycle.viewModelScope
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesSource
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.favoritebundles.ui.base.BaseFavoriteBundlesViewModel
import com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallFragmentArgs
import com.orange.omnis.favoritebundles.ui.fragment.snpicker.FavoriteBundlesSnPickerFragmentArgs
import com.orange.omnis.library.common.utils.data.NavGraphComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * isMultilineAccountFlow and snItemsFlow come from BaseFavoriteBundlesViewModel, which receives
 * the repository passed here.
 */
class FavoriteBundlesActivityViewModel(
    snRepository: FavoriteBundlesRepository,
) : BaseFavoriteBundlesViewModel(bundlesRepository = snRepository) {

    //<editor-fold desc="Properties">
    val startDestinationFragmentObservable = MutableStateFlow<NavGraphComponent?>(null)
    /**
     * Shared by both navigation methods, so a request to either screen replaces the collector
     * started by the other.
     */
    private var startDestinationJob: Job? = null
    //</editor-fold>

    //<editor-fold desc="Streams">
    val placeNavigationGraphObservable: Flow<NavGraphComponent> = isMultilineAccountFlow.filterNotNull().map { isMultiline ->
        if (isMultiline) {
            // Multiline accounts open the sn picker first, which receives only the source and no
            // sn item, so the user picks the line there.
            NavGraphComponent(
                graphId = R.navigation.nav_graph_favorite_bundles_multiline,
                startDestArg = FavoriteBundlesSnPickerFragmentArgs(
                    favoriteBundlesSource = FavoriteBundlesSource.FAVORITE_BUNDLES_OVERALL,
                ).toBundle(),
            )
        } else {
            // Single-line accounts skip the picker and open the overall screen for the first sn
            // item. The list is read once, when the flag is emitted, so later list changes do not
            // rebuild this component unless the flag emits again.
            NavGraphComponent(
                graphId = R.navigation.nav_graph_favorite_bundles_singleline,
                startDestArg = FavoriteBundlesOverallFragmentArgs(
                    favoriteBundlesContext = FavoriteBundlesContext(
                        snItem = snItemsFlow.value.first(),
                        context = FavoriteBundlesSource.FAVORITE_BUNDLES_OVERALL,
                    )
                ).toBundle(),
            )
        }
    }
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    fun onNavigationToBundleSelectionScreenRequired(planId: String) {
        // Cancelling first stops an older collector from overwriting the start destination with an
        // earlier planId's screen after this request.
        startDestinationJob?.cancel()
        // Runs in viewModelScope, so the collector is cancelled with the ViewModel.
        startDestinationJob = viewModelScope.launch {
            // The collector stays active until viewModelScope is cancelled or a new request replaces it, so every later list
            // update publishes the start destination again. If planId matches no item, nothing is
            // published and the previous value is kept.
            snItemsFlow.collectLatest { snList ->
                snList.firstOrNull { it.planId == planId }?.let { snItem ->
                    startDestinationFragmentObservable.value = NavGraphComponent(
                        graphId = R.navigation.nav_graph_favorite_bundles_singleline,
                        startDestArg = FavoriteBundlesOverallFragmentArgs(
                            favoriteBundlesContext = FavoriteBundlesContext(
                                snItem = snItem,
                                context = FavoriteBundlesSource.DASHBOARD,
                            )
                        ).toBundle(),
                        startDestFragment = R.id.favoriteBundlesSelectionFragment,
                    )
                }
            }
        }
    }

    /**
     * Same lifecycle as the selection request, but it tags the context as FAVORITE_BUNDLES_OVERALL
     * and starts on the overall fragment instead of the selection fragment.
     */
    fun onNavigationToOverallScreenRequired(planId: String) {
        startDestinationJob?.cancel()
        startDestinationJob = viewModelScope.launch {
            // The block never suspends, so each emitted list is fully checked before the next one
            // arrives.
            snItemsFlow.collectLatest { snList ->
                snList.firstOrNull { it.planId == planId }?.let { snItem ->
                    startDestinationFragmentObservable.value = NavGraphComponent(
                        graphId = R.navigation.nav_graph_favorite_bundles_singleline,
                        startDestArg = FavoriteBundlesOverallFragmentArgs(
                            favoriteBundlesContext = FavoriteBundlesContext(
                                snItem = snItem,
                                context = FavoriteBundlesSource.FAVORITE_BUNDLES_OVERALL,
                            )
                        ).toBundle(),
                        startDestFragment = R.id.favoriteBundlesOverallFragment,
                    )
                }
            }
        }
    }
    //</editor-fold>

}
