/*
 * Holds the dashboard sheet being swiped to as LiveData, exposing a read-only view while only
 * updateSwipingToSheetValue writes it.
 */
package com.orange.omnis.main.ui.utilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.DashboardSheet

class SheetSwipeObservable {

    private val _swipingToSheet = MutableLiveData<DashboardSheet>()
    val swipingToSheet: LiveData<DashboardSheet> = _swipingToSheet

    fun updateSwipingToSheetValue(sheet: DashboardSheet) {
        _swipingToSheet.updateValue(sheet)
    }
}
