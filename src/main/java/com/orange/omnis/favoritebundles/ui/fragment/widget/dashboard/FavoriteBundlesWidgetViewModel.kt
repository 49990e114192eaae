/*
 * Drives a dashboard widget that shows one plan's favourite bundle, a suggestion built from its
 * last activated bundle, or an empty prompt. The init block requests the consumption plan, shows a
 * skeleton, then starts two coroutines. One sets visibility from the repository's display flag and
 * the plan's feature availability. The other combines the favourite, bundle-list and
 * last-activated-id flows into a State and renders it through updateWidgetInfoByState into
 * widgetInfo. User actions log analytics and emit on StateFlows the view observes. They read
 * selectedFavoriteBundle and availableFavoriteBundlesResult, which only the combine step writes,
 * so they depend on it having emitted.
 */
package com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.favoritebundles.data.model.FavoriteBundle
import com.orange.omnis.favoritebundles.data.model.Result
import com.orange.omnis.favoritebundles.domain.managers.FavoriteBundlesManager
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleWidgetEmptyAdd
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleWidgetEmptySuggestionAdd
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleWidgetNotAvailable
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleWidgetSetActivate
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleWidgetSettings
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class FavoriteBundlesWidgetViewModel(
    application: Application,
    private val favoriteBundlesManager: FavoriteBundlesManager,
    private val bundlesRepository: FavoriteBundlesRepository,
    private val careService: CareService,
    private val optionsService: OptionsService,
    private val analyticsLogger: AnalyticsLogger?,
    private val planId: String
) : AndroidViewModel(application) {

    /**
     * These Unit? flows act as one-shot signals: setting Unit notifies collectors. Because
     * StateFlow skips equal values, assigning Unit again while the value is still Unit emits
     * nothing new.
     */
    private val openFavoriteBundlesOverallObservable = MutableStateFlow<Unit?>(null)
    private val openFavoriteBundlesSelectionObservable = MutableStateFlow<Unit?>(null)

    /**
     * Holds the option whose details the view should open; only a successful match in
     * onActivateFavoriteBundleRequested sets it.
     */
    private val openBundleDetailsObservable = MutableStateFlow<Option?>(null)

    private val selectedFavoriteBundleUnavailabilityObservable = MutableStateFlow<Unit?>(null)

    /**
     * Starts true, so the widget counts as visible until the first collected display flag decides
     * otherwise.
     */
    private val isWidgetVisible = MutableStateFlow(true)
    private val widgetInfo = MutableStateFlow(FavoriteBundlesWidgetInfo())

    /**
     * Stays null until a getConsumptionPlan callback runs, and also after a failure whose
     * getOrNull yields null.
     */
    private var consumptionPlan: ConsumptionPlan? = null
    /**
     * Holds either the stored favourite or a FavoriteBundle built from the last activated option.
     * The titles and both user actions read it.
     */
    private var selectedFavoriteBundle: FavoriteBundle? = null
    private var availableFavoriteBundlesResult: Result<List<Option>>? = null

    init {
        // Both the success and the failure callbacks route into setConsumptionPlan, so the field
        // ends up with whatever value each one yields.
        careService.getConsumptionPlan(planId, { onSuccess ->
            setConsumptionPlan(onSuccess)
        }, { onFailure ->
            setConsumptionPlan(onFailure.getOrNull())
        })

        // Set before the flows are collected, so the view shows a skeleton until the combine
        // produces its first state.
        updateWidgetInfoByState(FavoriteBundlesWidgetInfo.State.WIDGET_SKELETON_LOADING)

        viewModelScope.launch {
            bundlesRepository.isFavoriteBundlesWidgetDisplayed(planId)
                .collect { showWidget ->
                    careService.loggedUserPlans.value?.firstOrNull { plan -> plan.id == planId }
                        ?.let {
                            isWidgetVisible.value =
                                showWidget && favoriteBundlesManager.isFeatureAvailableForPlan(it)
                        } ?: kotlin.run { isWidgetVisible.value = false } // Does not display anything if no plan
                }
        }

        viewModelScope.launch {
            val favoriteBundleFlow = bundlesRepository.getFavoriteBundle(planId)
            val availableBundlesFlow = bundlesRepository.getBundlesList(planId)
            val lastActivatedBundleFlow = bundlesRepository.getLastActivatedBundleId(planId)

            // combine emits only after all three flows have emitted once, then recomputes on any
            // later emission from any of them.
            val themeInfoFlow = combine(
                favoriteBundleFlow,
                availableBundlesFlow,
                lastActivatedBundleFlow,
            ) { favoriteBundle, availableBundles, lastActivatedOptionId ->

                var whichView: FavoriteBundlesWidgetInfo.State =
                    FavoriteBundlesWidgetInfo.State.EMPTY

                // These field writes are side effects of the combine lambda, and later actions
                // read them.
                selectedFavoriteBundle = favoriteBundle
                availableFavoriteBundlesResult = availableBundles

                // A stored favourite wins. Otherwise a loaded list is searched for the last
                // activated id, and anything else stays EMPTY. Example: with no favourite, list
                // [A, B] and last id B, B becomes the suggestion in LAST_ACTIVATED_BUNDLE. With
                // last id C, or a failed list, the state is EMPTY.
                when {
                    favoriteBundle != null -> {
                        whichView = FavoriteBundlesWidgetInfo.State.SELECTED_BUNDLE_STILL_ACTIVABLE
                    }
                    availableBundles.getOrNull() != null -> {
                        val lastBundle = availableBundles.getOrNull()
                            ?.firstOrNull { it.id == lastActivatedOptionId }
                        if (lastBundle != null) {
                            // This suggestion exists only in memory;
                            // onSaveLastActiveBundleAsFavoriteRequested is what stores it in the
                            // repository.
                            selectedFavoriteBundle = FavoriteBundle(
                                planId,
                                lastBundle.id,
                                lastBundle.name
                            )
                            whichView = FavoriteBundlesWidgetInfo.State.LAST_ACTIVATED_BUNDLE
                        } else {
                            whichView = FavoriteBundlesWidgetInfo.State.EMPTY
                        }

                    }
                }

                return@combine whichView
            }

            themeInfoFlow.collect {
                updateWidgetInfoByState(it)
            }
        }
    }

    /**
     * Maps a state to the title, icon and state shown. The bundle states take their title from
     * selectedFavoriteBundle, so that field must be set before this is called.
     */
    private fun updateWidgetInfoByState(state: FavoriteBundlesWidgetInfo.State) {
        when (state) {
            FavoriteBundlesWidgetInfo.State.WIDGET_SKELETON_LOADING -> widgetInfo.value =
                FavoriteBundlesWidgetInfo(
                    state = state,
                )
            FavoriteBundlesWidgetInfo.State.LAST_ACTIVATED_BUNDLE -> widgetInfo.value =
                FavoriteBundlesWidgetInfo(
                    title = this.selectedFavoriteBundle?.bundleName,
                    iconResId = R.drawable.ic_favorite_bundles_widget_last_selected_state,
                    state = state,
                )
            // The EMPTY title is a localized string loaded through the application context.
            FavoriteBundlesWidgetInfo.State.EMPTY -> widgetInfo.value = FavoriteBundlesWidgetInfo(
                title = getApplication<Application>().getString(R.string.fav_bundle_widget_empty_state_get_quicker_access_to_a_service),
                iconResId = R.drawable.ic_favorite_bundles_widget_empty_state,
                state = state,
            )
            FavoriteBundlesWidgetInfo.State.SELECTED_BUNDLE_STILL_ACTIVABLE,
            FavoriteBundlesWidgetInfo.State.SELECTED_BUNDLE_ACTIVATION_IN_PROGRESS -> widgetInfo.value =
                FavoriteBundlesWidgetInfo(
                    title = this.selectedFavoriteBundle?.bundleName,
                    iconResId = R.drawable.ic_favorite_bundles_widget_currently_selected_state,
                    state = state,
                )
        }
    }

    fun getConsumptionPlan(): ConsumptionPlan? {
        return this.consumptionPlan
    }

    fun setConsumptionPlan(consumptionPlan: ConsumptionPlan?) {
        this.consumptionPlan = consumptionPlan
    }

    fun getOpenBundleDetailsObservable() =
        openBundleDetailsObservable
    fun getOpenFavoriteBundlesOverallObservable() =
        openFavoriteBundlesOverallObservable
    fun getOpenFavoriteBundlesSelectionObservable() =
        openFavoriteBundlesSelectionObservable
    fun getSelectedFavoriteBundleUnavailabilityObservable() =
        selectedFavoriteBundleUnavailabilityObservable
    fun isWidgetVisible() =
        isWidgetVisible
    fun getWidgetInfo() =
        widgetInfo

    fun onOpenFavoriteBundlesSettingsRequired() {
        analyticsLogger?.logEvent(FavouriteBundleWidgetSettings())
        openFavoriteBundlesOverallObservable.value = Unit
    }

    fun onOpenAvailableFavoriteBundlesRequired() {
        analyticsLogger?.logEvent(FavouriteBundleWidgetEmptyAdd())
        openFavoriteBundlesSelectionObservable.value = Unit
    }

    /**
     * Switches to the in-progress state before the request so the view shows progress. If the
     * favourite is found among the plan's options, the state returns to activable and its details
     * open. If it is missing, the view gets the unavailability signal and the favourite is
     * removed. If the request fails, the state returns to activable.
     */
    fun onActivateFavoriteBundleRequested() {
        analyticsLogger?.logEvent(FavouriteBundleWidgetSetActivate())

        updateWidgetInfoByState(FavoriteBundlesWidgetInfo.State.SELECTED_BUNDLE_ACTIVATION_IN_PROGRESS)

        optionsService.getConsumptionPlanOptions(planId = planId) { result ->
            result.onSuccess { options ->
                val bundleToOpen = options.firstOrNull { it.id == selectedFavoriteBundle?.bundleId }

                if (bundleToOpen != null) {
                    // We found the favorite bundle, we go back to the activable state and open its details
                    updateWidgetInfoByState(FavoriteBundlesWidgetInfo.State.SELECTED_BUNDLE_STILL_ACTIVABLE)
                    openBundleDetailsObservable.value = bundleToOpen
                } else {
                    // Log analytics if the favorite bundle is unavailable
                    analyticsLogger?.logEvent(FavouriteBundleWidgetNotAvailable())

                    // The favorite bundle isn't available anymore, we notify the view and remove it from
                    // the repository
                    selectedFavoriteBundleUnavailabilityObservable.value = Unit

                    // removeFavoriteBundle is launched in viewModelScope, so it runs inside a
                    // coroutine tied to this view model.
                    viewModelScope.launch {
                        bundlesRepository.removeFavoriteBundle(planId = planId)
                    }
                }
            }.onFailure {
                // Put back in the default state if the request failed, assume the bundle is still activable
                this.updateWidgetInfoByState(FavoriteBundlesWidgetInfo.State.SELECTED_BUNDLE_STILL_ACTIVABLE)
            }
        }
    }

    /**
     * Finds the full Option for the suggested bundle in the last loaded list, because
     * saveFavoriteBundle needs the whole Option. Nothing is saved if the list failed, is absent or
     * lacks the id.
     */
    fun onSaveLastActiveBundleAsFavoriteRequested() {
        analyticsLogger?.logEvent(FavouriteBundleWidgetEmptySuggestionAdd())

        viewModelScope.launch {
            val optionToSave = this@FavoriteBundlesWidgetViewModel.availableFavoriteBundlesResult?.getOrNull()
                ?.firstOrNull { it.id ==  this@FavoriteBundlesWidgetViewModel.selectedFavoriteBundle?.bundleId}

            if (optionToSave != null) {
                bundlesRepository.saveFavoriteBundle(planId, optionToSave)
            }
        }
    }

    /**
     * Defaults describe the empty state: no title, the empty icon and State.EMPTY.
     */
    data class FavoriteBundlesWidgetInfo(
        val title: String? = null,
        @DrawableRes val iconResId: Int = R.drawable.ic_favorite_bundles_widget_empty_state,
        val state: State = State.EMPTY,
    ) {
        /**
         * These flags are derived purely from state for the view's bindings. Loading shows only
         * the skeleton, and every other state shows the widget layout.
         */
        fun getCanActivateSelectedFavoriteBundle() =
            state == State.SELECTED_BUNDLE_STILL_ACTIVABLE
        fun getCanSaveSuggestedBundleAsFavorite() =
            state == State.LAST_ACTIVATED_BUNDLE
        fun isSkeletonLayoutVisible() =
            state == State.WIDGET_SKELETON_LOADING
        fun isWidgetLayoutVisible() =
            state != State.WIDGET_SKELETON_LOADING
        fun getCanAddFavoriteBundle() =
            state == State.EMPTY
        fun isFavoriteBundleActivationInProgress() =
            state == State.SELECTED_BUNDLE_ACTIVATION_IN_PROGRESS
        fun isBundleActivableOrActivationInProgress() =
            getCanActivateSelectedFavoriteBundle() || isFavoriteBundleActivationInProgress()

        /**
         * WIDGET_SKELETON_LOADING is set only at init. SELECTED_BUNDLE_ACTIVATION_IN_PROGRESS
         * lasts only while an activation lookup is pending.
         */
        enum class State {
            WIDGET_SKELETON_LOADING,
            EMPTY,
            LAST_ACTIVATED_BUNDLE,
            SELECTED_BUNDLE_STILL_ACTIVABLE,
            SELECTED_BUNDLE_ACTIVATION_IN_PROGRESS
        }
    }
}
