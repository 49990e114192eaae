/*
 * Holds a shared flag meaning the consumption display preference changed.
 * notifyConsumptionDisplayChanged sets it to true, resetConsumptionDisplayState sets it back to
 * false, and observers read it through the exposed LiveData.
 */
package com.orange.omnis.universe.care.ui.consumption.display

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener

internal class ConsumptionDisplaySwitchChangeListener : ConsumptionDisplayChangeListener {

    /**
     * Holds no value until notify or reset is first called.
     */
    private val _isConsumptionDisplayChanged = MutableLiveData<Boolean>()
    override fun isConsumptionDisplayChanged(): LiveData<Boolean> = _isConsumptionDisplayChanged

    override fun notifyConsumptionDisplayChanged() {
        _isConsumptionDisplayChanged.updateValue(true)
    }

    override fun resetConsumptionDisplayState() {
        _isConsumptionDisplayChanged.updateValue(false)
    }
}
