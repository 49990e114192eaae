package com.orange.omnis.main.ui.sidemenu

import androidx.lifecycle.MutableLiveData

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse

/**
 * The side menu is a special universe. There is only one sheet and it should not be refreshed at all.
 */
@InternalApi
class SideMenuUniverse : DashboardUniverse() {
    private val _state: MutableLiveData<State> = MutableLiveData()
    /**
     * The public state is the same object as the backing field.
     */
    override val state: MutableLiveData<State> = _state

    private val _sheets: MutableLiveData<List<DashboardSheet>> = MutableLiveData()
    override val sheets: MutableLiveData<List<DashboardSheet>> = _sheets

    /**
     * Assigning value directly requires construction on the main thread.
     */
    init {
        // Initialize the state and the single sheet
        _state.value = State.LOADED
        _sheets.updateValue(listOf(SideMenuSheet()))
    }

    /**
     * Sheets are never rebuilt, so the single SideMenuSheet stays for the universe's lifetime.
     */
    override fun refreshSheets() {
        // Do nothing
    }
}
