/*
 * Handles a click on an ACE menu entry. It looks up the matching catalog in the injected service's
 * current catalog list, then asks the injected UI contract to show that catalog's detail, titled
 * with the item's name resource. With no UI contract bound, the click does nothing.
 */
package com.orange.omnis.main.ui.utilities

import android.content.Context
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

@InternalApi
class AceMenuClickManager(override val kodein: Kodein) : KodeinAware {

    /**
     * Resolved lazily from Kodein and null when no binding exists. A null service leaves the
     * catalog null.
     */
    private val aceService: AceService? by instanceOrNull()
    private val aceUiContract: AceUiContract? by instanceOrNull()

    fun onAceMenuClick(
        context: Context,
        menuItem: AceMenuItem,
        menuItemsArguments: Bundle
    ) {
        // find returns the first catalog whose name matches, or null when none matches or the list
        // is empty or not loaded yet. That null is still passed to showCatalogDetail.
        val catalog = aceService?.aceCatalogs?.value?.find {
            // get the catalog that we clicked on
            it.name == menuItem.getCatalogName(context, menuItemsArguments)
        }


        // open the ace catalog detail
        aceUiContract?.showCatalogDetail(
            context,
            catalog,
            context.resources.getString(menuItem.nameRes),
            true
        )
    }
}
