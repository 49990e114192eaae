/*
 * Holds one AceCatalog set through init() and derives from it the items to display and flags for a
 * sheet background and main information. Each derived value recomputes whenever init publishes a
 * new catalog.
 */
package com.orange.omnis.universe.ace.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory

class AceViewModel : ViewModel() {

    private val _aceCatalog = MutableLiveData<AceCatalog?>()
    val aceCatalog: LiveData<AceCatalog?> = _aceCatalog

    val aceCatalogItems: LiveData<List<AceCatalogItem>> = aceCatalog.map { aceCatalog ->
        var items: List<AceCatalogItem> = aceCatalog?.items.orEmpty()
        // Unwrap categories that are the only item of their level
        while (items.size == 1 && items[0] is AceCategory) {
            // For example, a catalog whose only item is a category holding a single category with
            // items X and Y yields [X, Y]. A null catalog yields an empty list.
            items = (items[0] as AceCategory).items
        }
        items
    }

    val hasSheetBackground = aceCatalog.map { aceCatalog ->
        aceCatalog?.sheetBackgroundUrl != null
    }

    val hasCatalogMainInformation = aceCatalog.map { aceCatalog ->
        aceCatalog?.description != null || aceCatalog?.mainLink != null
    }

    fun init(aceCatalog: AceCatalog?) {
        _aceCatalog.updateValue(aceCatalog)
    }

}
