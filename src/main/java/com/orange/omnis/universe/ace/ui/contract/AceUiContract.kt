/*
 * Declares navigation entry points for showing an ACE catalog or one of its items; each short form
 * forwards with fromMenuItem set to true, and the full forms are overridable hooks.
 */
package com.orange.omnis.universe.ace.ui.contract

import android.content.Context
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem

interface AceUiContract {
    fun showCatalogDetail(context: Context, aceCatalog: AceCatalog?, aceCatalogDisplayedName: String?) =
        showCatalogDetail(context, aceCatalog, aceCatalogDisplayedName, true)

    /**
     * Empty by default, so an implementation that does not override it shows nothing.
     */
    fun showCatalogDetail(context: Context, aceCatalog: AceCatalog?, aceCatalogDisplayedName: String?, fromMenuItem: Boolean) {
    }

    fun showCatalogItemDetail(context: Context, aceCatalog: AceCatalog?, aceCatalogItem: AceCatalogItem?) =
        showCatalogItemDetail(context, aceCatalog, aceCatalogItem, true)

    fun showCatalogItemDetail(context: Context, aceCatalog: AceCatalog?, aceCatalogItem: AceCatalogItem?, fromMenuItem: Boolean) {
    }
}
