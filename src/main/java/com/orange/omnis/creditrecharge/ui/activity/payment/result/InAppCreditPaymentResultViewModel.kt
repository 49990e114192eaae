/*
 * Drives the credit recharge payment result screen. initWithState picks success or failure, logs
 * the matching analytics event, and fills Compose state with the image, the localized title and
 * message, and whether a retry is offered. Until it is called, the state holds a null image, empty
 * texts and no retry option. Button taps become one-shot events on two shared flows, which the
 * screen collects in order to navigate.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.result

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.creditrecharge.ui.R
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.inappcreditrecharge.CreditRechargePaymentError
import com.orange.omnis.library.analytics.inappcreditrecharge.CreditRechargePaymentSuccessful
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class InAppCreditPaymentResultViewModel(private val application: Application, private val analyticsLogger: AnalyticsLogger) : AndroidViewModel(application) {

    val backgroundImageState = mutableStateOf<Int?>(null)
    val titleState = mutableStateOf("")
    val messageState = mutableStateOf("")

    val isRepeatPaymentOptionAvailableState = mutableStateOf(false)

    /**
     * Both flows have no replay or buffer, so an event emitted while nobody collects is dropped,
     * and a late collector never sees an earlier tap.
     */
    val repeatPaymentOptionObservable = MutableSharedFlow<Unit>()
    val dashboardRedirectOptionObservable = MutableSharedFlow<Unit>()

    fun initWithState(isPaymentSuccessful: Boolean) {
        if (isPaymentSuccessful) {
            analyticsLogger.logEvent(CreditRechargePaymentSuccessful())

            backgroundImageState.value = R.drawable.ic_payment_success
            titleState.value = application.getString(R.string.credit_recharge_payment_result_success_title)
            messageState.value = application.getString(R.string.credit_recharge_payment_result_success_message)

            isRepeatPaymentOptionAvailableState.value = false
        } else {
            analyticsLogger.logEvent(CreditRechargePaymentError())

            backgroundImageState.value = R.drawable.ic_payment_unsuccess
            titleState.value = application.getString(R.string.credit_recharge_payment_result_failure_title)
            messageState.value = application.getString(R.string.credit_recharge_payment_result_failure_message)

            isRepeatPaymentOptionAvailableState.value = true
        }
    }

    fun onDashboardRedirectOptionSelected() {
        // Launched in the view model scope because emit suspends until collectors take the event,
        // which keeps the click handler from blocking.
        viewModelScope.launch {
            dashboardRedirectOptionObservable.emit(Unit)
        }
    }

    fun onRepeatPaymentOptionSelected() {
        viewModelScope.launch {
            repeatPaymentOptionObservable.emit(Unit)
        }
    }
}
