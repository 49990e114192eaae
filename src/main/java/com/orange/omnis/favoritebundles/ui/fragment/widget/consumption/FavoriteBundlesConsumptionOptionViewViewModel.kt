package com.orange.omnis.favoritebundles.ui.fragment.widget.consumption

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.favoritebundles.data.model.FavoriteBundle
import com.orange.omnis.favoritebundles.domain.managers.FavoriteBundlesManager
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleRemovalFromActivation
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleSelectionFromActivation
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleSelectionFromActivationModalDisplay
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleSelectionFromActivationModalReplacement
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.domain.Option
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of [FavoriteBundlesConsumptionOptionView].
 */
class FavoriteBundlesConsumptionOptionViewViewModel(
    /** Identifier of the current consumption bundle. */
    private val currentOptionId: String,
    /** Identifier of the plan of the currently displayed bundle. */
    private val planId: String,
    /** [FavoriteBundlesManager] */
    private val favoriteBundlesManager: FavoriteBundlesManager,
    /** [FavoriteBundlesRepository] */
    private val bundlesRepository: FavoriteBundlesRepository,
    /** [AnalyticsLogger] */
    private val analyticsLogger: AnalyticsLogger?,
    /** [CareService] */
    careService: CareService,
) : ViewModel() {

    /** Property which emits [Boolean] to determine the visibility of the container View. */
    val containerViewVisibilityObservable: LiveData<Boolean> = careService.loggedUserPlans.map { userPlans ->
        val plan = userPlans.firstOrNull { it.id == planId }
        // The container stays hidden when the user has no plan matching planId.
        plan != null
                && favoriteBundlesManager.isFeatureAvailableForPlan(plan)
                && bundlesRepository.isBundleEligibleForFavorite(currentOptionId)
    }

    /** Property which emits [Boolean] to determine the visibility of skeleton view in container View. */
    val skeletonViewVisibilityObservable = MutableStateFlow(true)

    /** Property which emits [Boolean] to determine if current bundle is selected as favorite data bundle. Null means indetermined. */
    val isCurrentBundleSelectedAsFavoriteObservable = MutableStateFlow<Boolean?>(null)

    /** Property which emits [String] to determine if we must ask user confirmation before replacing favorite bundle. Null means no replacement. */
    val favoriteBundleReplacementObservable = MutableStateFlow<String?>(null)

    /**
     * Last favorite bundle saved.
     */
    private var currentFavoriteBundle: FavoriteBundle? = null

    /**
     * List of currently available bundles.
     */
    private var availableFavoriteBundles: List<Option>? = null

    /**
     * Current [Option].
     */
    private var currentOption: Option? = null

    /**
     * Remove current bundle from favorite list.
     */
    private fun removeCurrentBundleFromFavorite() {
        viewModelScope.launch {
            // Removal happens only when the saved favorite is this bundle. The repository removes
            // by planId, so it keeps one favorite per plan.
            currentFavoriteBundle?.takeIf { it.bundleId == currentOptionId }?.also { bundlesRepository.removeFavoriteBundle(planId) }
        }
    }

    /**
     * Save current bundle as favorite.
     */
    private fun setCurrentBundleAsFavorite() {
        // The save is skipped when the bundle list has not loaded yet, failed, or does not contain
        // currentOptionId.
        currentOption?.also {
            viewModelScope.launch {
                bundlesRepository.saveFavoriteBundle(planId, it)
            }
        }
    }

    /**
     * Method which must be called when user has confirmed the replacement of the favorite bundle
     */
    fun onFavoriteBundleReplacementConfirmed() {
        analyticsLogger?.logEvent(FavouriteBundleSelectionFromActivationModalReplacement())
        setCurrentBundleAsFavorite()
    }

    /**
     * Method which must be called when user has declined the replacement of the favorite bundle
     */
    fun onFavoriteBundleReplacementDeclined() {
        // Passing through null makes the value change even when it is already false, since a
        // StateFlow ignores an assignment equal to its current value. Without it, observers would
        // not be told to reset a switch the user turned on.
        isCurrentBundleSelectedAsFavoriteObservable.value = null
        isCurrentBundleSelectedAsFavoriteObservable.value = false
    }

    /**
     * Method which must be called when state of "Select as your favorite data bundle" button changed.
     */
    fun onSelectAsFavoriteBundleStateChanged(isSelected: Boolean) {
        if (isSelected) {
            currentFavoriteBundle?.also {
                // Selecting the bundle that is already the favorite does nothing. Selecting a
                // different one emits the current favorite's name so the user can confirm the
                // replacement first.
                if (it.bundleId != currentOptionId) {
                    analyticsLogger?.logEvent(FavouriteBundleSelectionFromActivationModalDisplay())
                    favoriteBundleReplacementObservable.value = it.bundleName
                }
            } ?: run {
                analyticsLogger?.logEvent(FavouriteBundleSelectionFromActivation())
                setCurrentBundleAsFavorite()
            }
        } else {
            analyticsLogger?.logEvent(FavouriteBundleRemovalFromActivation())
            removeCurrentBundleFromFavorite()
        }
    }

    init {
        viewModelScope.launch {
            bundlesRepository.getFavoriteBundle(planId).collect {
                // With no saved favorite, the null bundleId never equals the non-null
                // currentOptionId, so this emits false, never null.
                isCurrentBundleSelectedAsFavoriteObservable.value = it?.bundleId == currentOptionId
                currentFavoriteBundle = it
            }
        }

        viewModelScope.launch {
            bundlesRepository.getBundlesList(planId).collect{
                // A failed result clears the list and currentOption, and the skeleton is still
                // hidden below.
                availableFavoriteBundles = it.getOrNull()
                currentOption = availableFavoriteBundles?.firstOrNull{ option -> option.id == currentOptionId }
                skeletonViewVisibilityObservable.value = false
            }
        }
    }
}
