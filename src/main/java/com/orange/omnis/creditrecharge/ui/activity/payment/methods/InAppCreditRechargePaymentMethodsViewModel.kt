/*
 * Loads the available payment methods when the view model is created, keeps only those listed in
 * ProvidersOrder, and exposes them to Compose as display models with name and icon resources. The
 * screen calls initWithIntentData, the user picks a method, and onSubmitButtonSelected either goes
 * straight to onDataConsumptionDialogConfirm on Wi-Fi or emits a dialog event first. Confirming
 * reads the shared selection and number/amount state, asks the repository for a payment init URL
 * and emits a PaymentRedirect whose type depends on the provider.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.creditrecharge.data.model.DisplayedPaymentMethodModel
import com.orange.omnis.creditrecharge.data.model.InAppCreditPaymentMethodsResult
import com.orange.omnis.creditrecharge.data.model.ProvidersOrder
import com.orange.omnis.creditrecharge.data.model.toAnalyticsValue
import com.orange.omnis.creditrecharge.data.model.toProviderOrderValue
import com.orange.omnis.creditrecharge.domain.repository.InAppCreditRepository
import com.orange.omnis.creditrecharge.ui.R
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.inappcreditrecharge.CreditRechargePaymentOptionSelected
import com.orange.omnis.library.analytics.inappcreditrecharge.CreditRechargePaymentOptions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class InAppCreditRechargePaymentMethodsViewModel(
    application: Application,
    private val inAppCreditRepository: InAppCreditRepository,
    private val networkManager: NetworkManager,
    private val analyticsLogger: AnalyticsLogger
) : AndroidViewModel(application) {

    private val application: Application = application

    /**
     * Set only by initWithIntentData when not reusing earlier parameters; read on confirm for the
     * number and the credit amount id.
     */
    val snAndAmountState = mutableStateOf<InAppCreditRechargePaymentMethodsArgData?>(null)

    val paymentMethodsState =
        mutableStateOf<InAppCreditPaymentMethodsResult>(InAppCreditPaymentMethodsResult.Loading)

    val selectedPaymentMethodState = mutableStateOf<DisplayedPaymentMethodModel?>(null)

    val submissionErrorState = mutableStateOf<String?>(null)

    /**
     * Shared flows with no replay, so an event emitted while nothing collects is dropped.
     */
    val dataConsumptionDialogObservable = MutableSharedFlow<Unit>()

    val paymentRedirectObservable = MutableSharedFlow<PaymentRedirect>()

    init {
        fetchPaymentMethods()
    }

    private fun fetchPaymentMethods() {
        // Reset first so that a retry shows loading again.
        paymentMethodsState.value = InAppCreditPaymentMethodsResult.Loading

        inAppCreditRepository.getPaymentMethods { result ->
            if (result.isSuccess) {
                val responseBody = result.getOrNull()
                // The result follows the declaration order of ProvidersOrder, not the API order,
                // and API methods absent from ProvidersOrder are dropped; codes match ignoring
                // case, so an API code "tatra_pay" matches TATRA_PAY.
                val dataList = responseBody?.data?.let { methods ->
                    // Ordered instead of API-returned list
                    ProvidersOrder.entries
                        .mapNotNull { orderItem ->
                            val paymentMethod =
                                methods.find { it.code.equals(orderItem.name, ignoreCase = true) }
                            // Keeps the API's own spelling of the code, which is later sent as the
                            // paymentMethod variable.
                            val code = paymentMethod?.code
                                ?: return@mapNotNull null
                            // Entries without their own resources fall back to an empty name and
                            // the card pay icon.
                            val nameRes = when (orderItem) {
                                ProvidersOrder.CARD_PAY_PIR -> R.string.credit_recharge_payment_options_option_card_pay
                                ProvidersOrder.TATRA_PAY -> R.string.credit_recharge_payment_options_option_tatra_pay
                                ProvidersOrder.SLSP_PAY -> R.string.credit_recharge_payment_options_option_slsp_pay
                                ProvidersOrder.VUB_PAY -> R.string.credit_recharge_payment_options_option_vub_pay
                                else -> com.orange.omnis.ui.R.string.empty
                            }
                            val iconRes = when (orderItem) {
                                ProvidersOrder.CARD_PAY_PIR -> R.drawable.ic_cardpay
                                ProvidersOrder.TATRA_PAY -> R.drawable.ic_tatrapay
                                ProvidersOrder.SLSP_PAY -> R.drawable.ic_sporopay
                                ProvidersOrder.VUB_PAY -> R.drawable.ic_vub
                                else -> R.drawable.ic_cardpay
                            }
                            DisplayedPaymentMethodModel(code, nameRes, iconRes)
                        }
                }
                // Missing data still counts as success, with an empty list.
                paymentMethodsState.value =
                    InAppCreditPaymentMethodsResult.Success(dataList ?: emptyList())
            } else {
                // Any failure shows the error state; onTryAgainButtonSelected fetches again.
                paymentMethodsState.value = InAppCreditPaymentMethodsResult.Error
            }
        }
    }

    /**
     * Logs the options analytics event and clears the error on every call; with the reuse flag
     * set, the argument is ignored and the earlier selection and number/amount are kept.
     */
    fun initWithIntentData(
        snAndAmount: InAppCreditRechargePaymentMethodsArgData?,
        shouldReusePreviouslySelectedParams: Boolean
    ) {
        analyticsLogger.logEvent(
            CreditRechargePaymentOptions()
        )
        submissionErrorState.value = null

        if (!shouldReusePreviouslySelectedParams) {
            selectedPaymentMethodState.value = null
            snAndAmountState.value = snAndAmount
        }
    }

    fun onPaymentMethodSelected(paymentMethod: DisplayedPaymentMethodModel) {
        selectedPaymentMethodState.value = paymentMethod
    }

    fun onSubmitButtonSelected() {
        val selected = selectedPaymentMethodState.value
        if (selected != null) {
            // On Wi-Fi the data consumption dialog is skipped; otherwise the UI is expected to
            // show it and call onDataConsumptionDialogConfirm.
            if (networkManager.isWifiTransport()) {
                onDataConsumptionDialogConfirm()
            } else {
                viewModelScope.launch {
                    dataConsumptionDialogObservable.emit(Unit)
                }
            }
        } else {
            // The message stays until onSnackbarShown clears it.
            submissionErrorState.value = application.getString(
                R.string.credit_recharge_payment_options_select_payment_option_error
            )
        }
    }

    fun onDataConsumptionDialogConfirm() {
        // The selection analytics event is logged only when a method is selected and it maps to an
        // analytics value.
        selectedPaymentMethodState.value?.let { selected ->
            selected.toAnalyticsValue()?.let { value ->
                analyticsLogger.logEvent(
                    CreditRechargePaymentOptionSelected(
                        value
                    )
                )
            }
        }
        // Only one leading zero is replaced: "0905123456" becomes "+421905123456", and a number
        // without a leading zero is kept as is.
        val normalizedSn = snAndAmountState.value?.sn?.let { raw ->
            if (raw.startsWith("0")) "+421${raw.removePrefix("0")}" else raw
        }

        viewModelScope.launch {
            // Missing values are sent as empty strings; "+" becomes "%2B" because a literal plus
            // in a URL query can decode as a space.
            val variables = mapOf(
                "paymentMethod" to (selectedPaymentMethodState.value?.code ?: ""),
                "saleSystem" to "MYORANGE",
                "creditId" to (snAndAmountState.value?.creditAmount?.id ?: ""),
                "msisdn" to (normalizedSn?.replace("+", "%2B") ?: ""),
            )

            val redirectUrl = inAppCreditRepository.generatePaymentInitUrl(variables)
            // Only CARD_PAY_PIR opens in a custom tab; any other provider, or no selection, uses
            // the external browser.
            val orderValue = selectedPaymentMethodState.value?.toProviderOrderValue()
            val redirectType = when (orderValue) {
                ProvidersOrder.CARD_PAY_PIR -> RedirectType.CUSTOM_TAB
                else -> RedirectType.EXTERNAL_BROWSER
            }
            val paymentRedirect = PaymentRedirect(redirectUrl, redirectType)
            paymentRedirectObservable.emit(paymentRedirect)
        }
    }

    fun onSnackbarShown() {
        submissionErrorState.value = null
    }

    fun onTryAgainButtonSelected() {
        fetchPaymentMethods()
    }
}
