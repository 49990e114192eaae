/*
 * Exposes a nullable success state; pinTitle and the continue click match PinFragmentDelegate's
 * signatures, so one class can satisfy both.
 */
package com.orange.omnis.lockscreen.ui.pin.vm.delegate

import androidx.lifecycle.LiveData

import com.orange.omnis.lockscreen.SuccessState

interface PinSuccessDelegate {
    val successStateLiveData: LiveData<SuccessState?>
    val pinTitle: Int
    fun onSuccessOrUnsecuredContinueClick()
}
