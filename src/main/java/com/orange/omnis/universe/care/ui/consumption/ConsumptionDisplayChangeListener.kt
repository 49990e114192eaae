/*
 * This is a contract for observing, signalling and clearing a consumption-display-changed flag.
 */
package com.orange.omnis.universe.care.ui.consumption

import androidx.lifecycle.LiveData

interface ConsumptionDisplayChangeListener {

    fun isConsumptionDisplayChanged(): LiveData<Boolean>

    fun notifyConsumptionDisplayChanged()

    fun resetConsumptionDisplayState()

}
