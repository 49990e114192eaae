package com.orange.omnis.favoritebundles.ui.fragment.overall

import androidx.lifecycle.viewModelScope
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import com.orange.omnis.favoritebundles.data.model.SnItem
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.favoritebundles.ui.base.BaseFavoriteBundlesViewModel
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleSettingsChangeFavouriteBundle
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleSettingsRemoveFavouriteBundle
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleSettingsRemoveWidget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View Model for FavoriteBundlesOverall screen
 * @param favoriteBundlesContext favorite bundles context
 * @param bundlesRepository [FavoriteBundlesRepository] requested dependency
 */
class FavoriteBundlesOverallViewModel(
    private val favoriteBundlesContext: FavoriteBundlesContext,
    private val bundlesRepository: FavoriteBundlesRepository,
    private val analyticsLogger: AnalyticsLogger?
) : BaseFavoriteBundlesViewModel(bundlesRepository) {

    /**
     * Indicates whether favorite bundle has been selected by user or not
     */
    val isFavoriteBundleSelected = MutableStateFlow(false)

    /**
     * Contains name of favorite bundle if selected
     */
    val favoriteBundleName = MutableStateFlow("")

    /**
     * Indicates whether favorite bundles widget is displayed or not
     */
    val isWidgetDisplayed = MutableStateFlow(false)

    /**
     * Selected sn item
     */
    val selectedSnItem: SnItem = favoriteBundlesContext.snItem

    /**
     * Both collectors run until viewModelScope is cancelled. They keep the exposed flows tied to
     * the stored state for this plan id.
     */
    init {
        viewModelScope.launch {
            bundlesRepository.getFavoriteBundle(selectedSnItem.planId).collect {
                // We emit a new value according to the fact a favorite bundle is selected or not
                isFavoriteBundleSelected.value = it != null
                // When the favourite is cleared, favoriteBundleName keeps the last name. Only
                // isFavoriteBundleSelected drops to false.
                if (it != null) {
                    favoriteBundleName.value = it.bundleName ?: ""
                }
            }
        }

        viewModelScope.launch {
            bundlesRepository.isFavoriteBundlesWidgetDisplayed(selectedSnItem.planId).collect {
                // We emit the value whatever it might be
                isWidgetDisplayed.value = it
            }
        }
    }

    /**
     * Triggered when add favorite bundle button is clicked
     */
    fun onAddFavoriteBundleClick() {
        // analyticsLogger may be null. In that case the event is skipped, but navigation still
        // happens.
        analyticsLogger?.logEvent(FavouriteBundleSettingsChangeFavouriteBundle())
        // We navigate to FavoriteBundlesSelection screen
        navigateToObservable.value =
            FavoriteBundlesOverallFragmentDirections
                .navigateToFavoriteBundlesSelectionFragment(favoriteBundlesContext)
    }

    /**
     * Triggered when delete favorite bundle is clicked
     */
    fun onDeleteButtonClick() {
        analyticsLogger?.logEvent(FavouriteBundleSettingsRemoveFavouriteBundle())
        // We launch a coroutine to remove favorite bundle
        viewModelScope.launch {
            // The result of the removal is not observed here. The exposed flows change only if
            // getFavoriteBundle emits again.
            bundlesRepository.removeFavoriteBundle(selectedSnItem.planId)
        }
    }

    /**
     * Triggered when favorite bundles widget display state has changed
     * @param isDisplayed Indicates whether widget must be displayed or not
     */
    fun onFavoriteBundlesWidgetDisplayStateChange(isDisplayed: Boolean) {
        // Only switching the widget off is logged. Switching it on logs nothing.
        if (!isDisplayed) { analyticsLogger?.logEvent(FavouriteBundleSettingsRemoveWidget()) }
        // This save runs directly, without launching a coroutine. isWidgetDisplayed changes only
        // through the collector in init.
        bundlesRepository.saveFavoriteBundlesWidgetDisplayed(selectedSnItem.planId, isDisplayed)
    }
}
