/*
 * Builds the ordered list of dashboard sheets by matching the ACE catalogs from AceService against
 * the catalog keys configured for the preferred plan's type. When either source emits, the list is
 * rebuilt using that value and the other source's latest value. Every sheets emission sets the
 * state to LOADED, while refreshSheets() sets it to LOADING and asks the service to reload.
 */
package com.orange.omnis.universe.ace.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.care.domain.CareService

class AceUniverse(
    private val aceService: AceService,
    careService: CareService,
    private val aceConfiguration: AceConfiguration?,
    private val aceSheetOrder: Int
) : DashboardUniverse() {

    /**
     * This is null when there is no configuration or no keys for the plan type, and in that case
     * the sheets list is published empty.
     */
    private val aceSheetsCatalogKeys: LiveData<List<String>?> =
        careService.preferredPlan.map { plan ->
            aceConfiguration?.getSheetsCatalogKeys(plan?.type)
        }

    private val _sheets = MediatorLiveData<List<DashboardSheet>>()
    override val sheets: MediatorLiveData<List<DashboardSheet>> = _sheets

    private val _state = MediatorLiveData<State>()
    override val state: LiveData<State> = _state

    init {
        _sheets.addSource(aceService.aceCatalogs) {
            refreshSheets(
                it,
                aceSheetsCatalogKeys.value
            )
        }
        _sheets.addSource(aceSheetsCatalogKeys) { refreshSheets(aceService.aceCatalogs.value, it) }
        // Even an empty sheet list counts as loaded.
        _state.addSource(sheets) { _state.updateValue(State.LOADED) }
    }

    override fun refreshSheets() {
        _state.updateValue(State.LOADING)
        aceService.refreshCatalogs()
    }

    // Builds one sheet per configured catalog key that matches a loaded catalog, in key order
    private fun refreshSheets(
        aceCatalogs: List<AceCatalog>?,
        aceSheetsCatalogsKeys: List<String>?
    ) {
        // Keys with no same-named catalog are dropped before indexing, so with keys [a, b, c] and
        // only a and c loaded, the sheets get indices "0" and "1".
        _sheets.updateValue(aceSheetsCatalogsKeys?.mapNotNull { catalogKey ->
            aceCatalogs?.find { catalogKey == it.name }
        }?.mapIndexed { index, aceCatalog ->
            AceSheet(aceCatalog, aceSheetOrder, index.toString())
        }.orEmpty())
    }

}
