/*
 * Copies the repository's SN list into state flows from construction until the view model is
 * cleared, and holds a nullable navigation target for a fragment to consume.
 */
package com.orange.omnis.favoritebundles.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.orange.omnis.favoritebundles.data.model.SnItem
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class BaseFavoriteBundlesViewModel(
    private val bundlesRepository: FavoriteBundlesRepository
) : ViewModel() {

    val navigateToObservable: MutableStateFlow<NavDirections?> = MutableStateFlow(null)

    /**
     * Null until the first emission, then true only for two or more items, so a one-item list
     * gives false.
     */
    val isMultilineAccountFlow = MutableStateFlow<Boolean?>(null)
    val snItemsFlow = MutableStateFlow<List<SnItem>>(emptyList())

    init {
        viewModelScope.launch {
            bundlesRepository.getSnList().collect {
                snItemsFlow.value = it
                isMultilineAccountFlow.value = it.size > 1
            }
        }
    }
}
