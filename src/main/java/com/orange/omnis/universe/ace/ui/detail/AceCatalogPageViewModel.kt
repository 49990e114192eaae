/*
 * Turns a catalog or a catalog item into a flat list of items for the page. init stores both
 * inputs in LiveData. A mediator observes them and rebuilds the list whenever either one changes,
 * unwrapping chains of single categories. The list starts empty, and a null input leaves it
 * unchanged.
 */
package com.orange.omnis.universe.ace.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory

class AceCatalogPageViewModel : ViewModel() {
    private val _aceCatalog = MutableLiveData<AceCatalog>()
    val aceCatalog: LiveData<AceCatalog> = _aceCatalog

    private val _aceCatalogItem = MutableLiveData<AceCatalogItem>()
    val aceCatalogItem: LiveData<AceCatalogItem> = _aceCatalogItem

    // Unwrap catalogItem data to get a list of items
    val aceCatalogItemItems = MediatorLiveData<List<AceCatalogItem>>()

    init {
        aceCatalogItemItems.value = emptyList()
        // Both sources write the same list, so whichever source dispatches last decides what is
        // shown.
        aceCatalogItemItems.addSource(aceCatalog) { aceCatalog ->
            refreshItems(aceCatalog)
        }
        aceCatalogItemItems.addSource(aceCatalogItem) { aceCatalogItem ->
            refreshItems(aceCatalogItem)
        }
    }

    /**
     * A category expands to its children, and any other item is shown alone as a one-element list.
     */
    private fun refreshItems(aceCatalogItem: AceCatalogItem?) {
        aceCatalogItem?.let { catalogItem ->
            when (catalogItem) {
                is AceCategory -> catalogItem.items
                else -> listOf(catalogItem)
            }.let { updateCatalogItems(it) }
        }
    }

    private fun refreshItems(aceCatalog: AceCatalog?) {
        aceCatalog?.let {
            updateCatalogItems(aceCatalog.items)
        }
    }

    private fun updateCatalogItems(list: List<AceCatalogItem>) {
        // Unwrap items one by one when there is one element which is a category
        var items = list
        // Descends while the list holds exactly one category. For example, [A[B[x, y]]] becomes
        // [x, y]. An empty list, or a single non-category item, passes through unchanged.
        while (items.size == 1 && items[0] is AceCategory) {
            items = (items[0] as AceCategory).items
        }
        aceCatalogItemItems.updateValue(items)
    }

    /**
     * The catalog is set before the item. Null arguments are stored as they are but ignored by
     * refreshItems.
     */
    fun init(aceCatalog: AceCatalog?, aceCatalogItem: AceCatalogItem?) {
        _aceCatalog.updateValue(aceCatalog)
        _aceCatalogItem.updateValue(aceCatalogItem)
    }
}
