package com.orange.omnis.universe.care.ui.consumption.emergency.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.care.domain.EmergencyService
import java.util.Calendar
import java.util.Date

/** Consumption emergency service subscription result shared behaviour. */
@InternalApi
internal class ConsumptionEmergencyServiceSubscriptionResultViewModel : ViewModel() {

    private val _emergencyService = MutableLiveData<EmergencyService?>()

    /** The emergency service, may be null or [LiveData.setValue] / [LiveData.postValue] a null value. */
    val emergencyService: LiveData<EmergencyService?>
        get() = _emergencyService

    /**
     * It starts false, so details stay hidden until showDetails(true).
     */
    private val _areDetailsDisplayed = MutableLiveData(false)

    /** True to display details, false otherwise and may be null or [LiveData.setValue] / [LiveData.postValue] a null value. */
    val areDetailsDisplayed: LiveData<Boolean>
        get() = _areDetailsDisplayed

    /**
     * This is captured once when the view model is created. It survives configuration changes and
     * is not refreshed by init.
     */
    val subscriptionDate: Date = Calendar.getInstance().time

    private val _error = MutableLiveData<OmnisError?>()

    /** The error, may be null or [LiveData.setValue] / [LiveData.postValue] a null value. */
    val error: LiveData<OmnisError?>
        get() = _error

    /**
     * The activity calls this on each onStart. It overwrites both values, including with null.
     */
    fun init(emergencyService: EmergencyService?, error: OmnisError?) {
        _emergencyService.updateValue(emergencyService)
        _error.updateValue(error)
    }

    fun showDetails(visible: Boolean) {
        _areDetailsDisplayed.updateValue(visible)
    }
}
