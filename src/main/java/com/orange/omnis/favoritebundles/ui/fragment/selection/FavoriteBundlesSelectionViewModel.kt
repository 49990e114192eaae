/*
 * Lets the user pick a favorite bundle for one SnItem's plan. When the owning lifecycle is
 * created, it clears the selection and loads the plan's bundles together with the current
 * favorite. It publishes a loading-state ordinal and pushes items into the adapter. Adapter clicks
 * set the selected bundle, which drives save-button visibility. Saving stores the choice and then,
 * like the close action, signals navigation through one of two flows picked by the source.
 */
package com.orange.omnis.favoritebundles.ui.fragment.selection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesSource
import com.orange.omnis.favoritebundles.data.model.SnItem
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.favoritebundles.ui.base.BaseFavoriteBundlesViewModel
import com.orange.omnis.favoritebundles.ui.fragment.selection.adapter.FavoriteBundleSelectionItem
import com.orange.omnis.favoritebundles.ui.fragment.selection.adapter.FavoriteBundlesBundleSelectionAdapter
import com.orange.omnis.library.common.utils.extensions.toStateFlow
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.options.domain.Option
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FavoriteBundlesSelectionViewModel(
  favoriteBundlesContext: FavoriteBundlesContext,
  quantityFormatter: QuantityFormatter,
  private val bundlesRepository: FavoriteBundlesRepository
) : BaseFavoriteBundlesViewModel(bundlesRepository), DefaultLifecycleObserver {

  val selectedSnItem: SnItem = favoriteBundlesContext.snItem

  private val source: FavoriteBundlesSource = favoriteBundlesContext.context

  /**
   * Null means nothing is picked. It is set only by adapter clicks and cleared in onCreate.
   */
  private val selectedBundle = MutableStateFlow<Option?>(null)
  /**
   * Consumers react to Unit as a one-shot signal. Because StateFlow skips equal values, assigning
   * Unit again while it is already Unit emits nothing new.
   */
  val popBackStackObservable = MutableStateFlow<Unit?>(null)
  val closeFavoriteBundlesObservable = MutableStateFlow<Unit?>(null)

  // Holds the ordinal of a [State] value
  val loadingState = MutableStateFlow(State.LOADING.ordinal)

  val adapter =
    FavoriteBundlesBundleSelectionAdapter(
      quantityFormatter,
      onItemClick = { selectedBundle.value = it }
    )

  @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
  val errorEmptyStateActionButtonText = when (source) {
    FavoriteBundlesSource.FAVORITE_BUNDLES_OVERALL ->
      R.string.fav_bundle_settings_sn_selection_list_empty_back_to_the_favourite_bundles
    FavoriteBundlesSource.DASHBOARD ->
      R.string.fav_bundle_settings_sn_selection_list_empty_back_to_the_main_screen
  }

  val isSaveButtonVisible: StateFlow<Boolean> = selectedBundle
    .map { it != null }
    .toStateFlow(initialValue = false)

  enum class State {
    LOADING,
    SUCCESS,
    EMPTY_STATE,
    ERROR
  }

  /**
   * Loading is started only by this callback, so the view model must be registered as a lifecycle
   * observer. Clearing the selection last hides the save button until a new click.
   */
  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    loadData()
    adapter.refreshAdapter()
    selectedBundle.value = null
  }

  private fun loadData() {
    // Set before the coroutine starts, so a retry shows loading at once.
    loadingState.value = State.LOADING.ordinal

    viewModelScope.launch {
      val bundlesList = bundlesRepository.getBundlesList(selectedSnItem.planId)
      val favoriteBundle = bundlesRepository.getFavoriteBundle(selectedSnItem.planId)
      // Emits only after both flows have emitted, then again whenever either one emits. A favorite
      // change therefore re-marks the current list.
      combine(bundlesList, favoriteBundle) { bundlesResult, favoriteSnBundle ->
        when {
          bundlesResult.isSuccess -> {
            val value = bundlesResult.getOrThrow()
            loadingState.value =
              if (value.isEmpty()) {
                State.EMPTY_STATE.ordinal
              } else {
                State.SUCCESS.ordinal
              }
            value.map {
              // An item is marked favorite when its id equals the stored favorite's bundleId.
              FavoriteBundleSelectionItem(option = it, isFavorite = it.id == favoriteSnBundle?.bundleId)
            }
          }

          bundlesResult.isFailure -> {
            loadingState.value = State.ERROR.ordinal
            // Returning null makes the collector skip the update, so the adapter keeps whatever
            // items it showed before.
            null
          }

          else -> null
        }
      }.collect {
        if (it != null) {
          adapter.updateItems(it)
          // Passes the first favorite item, or null when no item matches.
          adapter.updateSelectedFavoriteBundle(it.firstOrNull { bundle -> bundle.isFavorite })
        }
      }
    }
  }

  fun onRetryButtonClick() = loadData()

  @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
  fun onSaveButtonClick() {
    viewModelScope.launch {
      // With no selection, nothing is saved and no navigation signal is sent.
      selectedBundle.value?.let { bundle ->
        bundlesRepository.saveFavoriteBundle(selectedSnItem.planId, bundle)
        // Navigation is signalled only after saveFavoriteBundle returns.
        when (source) {
          FavoriteBundlesSource.FAVORITE_BUNDLES_OVERALL ->
            popBackStackObservable.value = Unit
          FavoriteBundlesSource.DASHBOARD ->
            closeFavoriteBundlesObservable.value = Unit
        }
      }
    }
  }

  @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
  fun onCloseFavoriteBundlesButtonClick() {
    // Uses the same source-to-signal mapping as save, but stores nothing.
    when (source) {
      FavoriteBundlesSource.FAVORITE_BUNDLES_OVERALL ->
        popBackStackObservable.value = Unit
      FavoriteBundlesSource.DASHBOARD ->
        closeFavoriteBundlesObservable.value = Unit
    }
  }
}
