/*
 * Fills the SN picker list from the base view model's snItemsFlow and turns a tapped entry into a
 * navigation request. The tapped item and the source passed to the constructor are wrapped in a
 * FavoriteBundlesContext and posted to navigateToObservable.
 */
package com.orange.omnis.favoritebundles.ui.fragment.snpicker

import androidx.lifecycle.viewModelScope

import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesSource
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.favoritebundles.ui.base.BaseFavoriteBundlesViewModel
import com.orange.omnis.favoritebundles.ui.fragment.snpicker.adapter.FavoriteBundlesSnPickerAdapter

import kotlinx.coroutines.launch

class FavoriteBundlesSnListViewModel(
    favoriteBundlesSource: FavoriteBundlesSource,
    bundlesRepository: FavoriteBundlesRepository
) : BaseFavoriteBundlesViewModel(bundlesRepository) {

    val adapter = FavoriteBundlesSnPickerAdapter { snItem ->
        val directions = FavoriteBundlesSnPickerFragmentDirections.navigateToSinglelineFavoriteBundlesGraph(
            FavoriteBundlesContext(
                snItem,
                favoriteBundlesSource
            )
        )
        navigateToObservable.value = directions
    }

    /**
     * Collection lasts as long as viewModelScope. Each list the flow emits replaces the adapter's
     * rows.
     */
    init {
        viewModelScope.launch {
            snItemsFlow.collect {
                adapter.updateItems(it)
            }
        }
    }
}
