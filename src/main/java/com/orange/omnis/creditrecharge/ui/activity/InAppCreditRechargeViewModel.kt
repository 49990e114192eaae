/*
 * Holds the state of a credit top-up entry screen: the phone field and its error, a loader flag,
 * suggested numbers and the chosen amount. When created, it collects the stored phone history,
 * ranks it and may prefill the field from a preferred prepaid plan. Checking amounts normalises
 * the number, validates it through the repository, stores it, fetches amounts and emits them on a
 * shared flow; if an amount is already chosen, the cached list is re-emitted instead. Editing the
 * number clears any chosen amount, and submitting emits payment arguments only when an amount is
 * set.
 */
package com.orange.omnis.creditrecharge.ui.activity

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.creditrecharge.data.model.CreditAmountDataItem
import com.orange.omnis.creditrecharge.domain.datastore.InAppCreditDataStoreManager
import com.orange.omnis.creditrecharge.domain.repository.InAppCreditRepository
import com.orange.omnis.creditrecharge.ui.R
import com.orange.omnis.creditrecharge.ui.activity.payment.methods.InAppCreditRechargePaymentMethodsArgData
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.inappcreditrecharge.CreditRechargeCreditSelect
import com.orange.omnis.library.analytics.inappcreditrecharge.CreditRechargeCreditSelectAmount
import com.orange.omnis.library.analytics.inappcreditrecharge.CreditRechargeEntryScreen
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Longer input is ignored by onPhoneNumberUpdate, so the field keeps its previous value.
 */
private const val MAXIMUM_ALLOWED_CHARACTERS_PHONE_NUMBER = 14

class InAppCreditRechargeViewModel(
    private val application: Application,
    private val careService: CareService,
    private val inAppCreditRepository: InAppCreditRepository,
    private val inAppCreditDataStoreManager: InAppCreditDataStoreManager,
    private val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(application) {
    val loaderVisibility: MutableState<Boolean> = mutableStateOf(false)
    val phoneInputErrorMessage: MutableState<String?> = mutableStateOf(null)
    val phoneNumber = mutableStateOf("")
    val suggestedPhoneNumbers = mutableStateOf(listOf<String>())

    val amountSelectionButtonTitle =
        mutableStateOf(application.getString(R.string.credit_recharge_input_button_select))
    val selectedCreditAmountText = mutableStateOf<String?>(null)
    /**
     * Non-null means an amount was picked, so onAvailableAmountsCheckSelected skips validation and
     * onSubmit can proceed.
     */
    var selectedCreditAmount: CreditAmountDataItem? = null
    /**
     * Holds the last fetched list so selection can be reopened without another request; it stays
     * null until a fetch succeeds.
     */
    private var lastFetchedCreditAmounts: List<CreditAmountDataItem>? = null

    /**
     * The button title switches to the change label only on the first pick, while
     * selectedCreditAmount is still null; later picks just replace the amount and its text.
     */
    val onAmountSelectCallback: (CreditAmountDataItem) -> Unit = { creditAmount ->
        analyticsLogger.logEvent(CreditRechargeCreditSelectAmount(creditAmount.amount))
        selectedCreditAmountText.value = creditAmount.amount
        if (selectedCreditAmount == null) {
            amountSelectionButtonTitle.value =
                application.getString(R.string.credit_recharge_input_button_change)
        }
        selectedCreditAmount = creditAmount
    }

    /**
     * Uses the default shared flow with no replay, so a list emitted while nothing collects is
     * lost.
     */
    val creditAmountsObservable = MutableSharedFlow<List<CreditAmountDataItem>?>()
    val submissionErrorObservable = mutableStateOf<String?>(null)
    val paymentMethodsRedirectObservable = MutableSharedFlow<InAppCreditRechargePaymentMethodsArgData>()

    init {
        viewModelScope.launch {
            // Each emission of the stored list is ranked by how often a number appears, and at
            // most five are kept; for [a, b, a, c, a, b] the counts a=3, b=2, c=1 give [a, b, c],
            // and equal counts keep first-seen order because the sort is stable.
            val latestUsedPhoneNumbers = inAppCreditDataStoreManager.getPhoneNumberList()
            // Limit number of history items on UI and sort by most used
            latestUsedPhoneNumbers.collect { numbers ->
                val prioritizedNumbers = numbers
                    .groupingBy { it }.eachCount()
                    .toList()
                    .sortedByDescending { (_, count) -> count }
                    .take(5)
                    .map { it.first }
                    .toMutableList()

                // Preferred prepaid plan is put first when it is missing from the history
                val preferredPlan = careService.preferredPlan.value
                // The preferred plan is read once per history emission, not observed, so a later
                // plan change shows only on the next emission.
                if (preferredPlan?.type == Plan.Type.PREPAID) {
                    val preferredPhone = preferredPlan.let { "+${it.id}" }
                    // The match is an exact string comparison, so the same number stored without
                    // the plus is not recognised.
                    if (prioritizedNumbers.none { it == preferredPhone }) {
                        prioritizedNumbers.add(0, preferredPhone)
                        // The field is prefilled only when the preferred number is absent from the
                        // history and the field is empty.
                        if (phoneNumber.value.isEmpty()) phoneNumber.value = "+${preferredPlan.id}"
                    }
                }

                suggestedPhoneNumbers.value = prioritizedNumbers
            }
        }
    }

    /**
     * Strips every non-digit and then normalises, for example "0905 123 456" gives "+421905123456"
     * and "+421 905..." gives "+421905..."; input matching neither prefix, including empty input,
     * comes back as typed.
     */
    private fun toInternationalSlovakPhoneNumber(phoneNumber: String): String {
        val cleanNumber = phoneNumber.replace("\\D".toRegex(), "")
        return when {
            cleanNumber.startsWith("421") -> "+$cleanNumber"
            cleanNumber.startsWith("0") -> {
                val processed = cleanNumber.substring(1)
                "+421$processed"
            }
            cleanNumber.startsWith("+421") -> cleanNumber
            else -> phoneNumber
        }
    }

    fun onAvailableAmountsCheckSelected() {
        if (selectedCreditAmount == null) {
            // Not triggered via callback, check is performed
            val approvedPhoneNumber = toInternationalSlovakPhoneNumber(phoneNumber.value)

            // Only blank input reaches this branch, because any text with digits is returned
            // non-empty by the normaliser.
            if (approvedPhoneNumber.isBlank()) {
                phoneInputErrorMessage.value =
                    application.getString(R.string.credit_recharge_input_validation_error_empty)
            } else {
                // The loader stays visible until validation returns an error or the amounts call
                // completes, and the amounts call hides it whether or not it succeeded.
                loaderVisibility.value = true

                inAppCreditRepository.performSnValidation(approvedPhoneNumber) { validationResult ->
                    val responseError = validationResult?.error
                    // A null result has no error, so it is treated as a successful validation.
                    if (responseError != null) {
                        // A missing message becomes an empty string, which is still non-null, so
                        // the field stays in the error state.
                        phoneInputErrorMessage.value = responseError.message ?: ""
                        loaderVisibility.value = false
                    } else {
                        phoneInputErrorMessage.value = null

                        // Sync phone
                        inAppCreditDataStoreManager.addPhoneNumber(approvedPhoneNumber)

                        // Amounts are cached and emitted only on success; on failure, the previous
                        // cache is kept and nothing is emitted.
                        inAppCreditRepository.getCreditAmountsForSn(approvedPhoneNumber) { response ->
                            response.getOrNull()?.let { amountsResponse ->
                                lastFetchedCreditAmounts = amountsResponse.data
                                triggerCreditAmountSelection()
                            }
                            loaderVisibility.value = false
                        }
                    }
                }
            }
        } else {
            triggerCreditAmountSelection()
        }
    }

    private fun triggerCreditAmountSelection() {
        // Logs the selection event and then emits the cache, which is null if no fetch has
        // succeeded yet.
        analyticsLogger.logEvent(CreditRechargeCreditSelect())

        viewModelScope.launch {
            creditAmountsObservable.emit(lastFetchedCreditAmounts)
        }
    }

    fun onPhoneNumberUpdate(updatedValue: String) {
        if (updatedValue.length <= MAXIMUM_ALLOWED_CHARACTERS_PHONE_NUMBER) {
            phoneNumber.value = updatedValue
            phoneInputErrorMessage.value = null

            // A chosen amount belongs to the previous number, so editing resets it and restores
            // the select label.
            if (selectedCreditAmount != null) {
                selectedCreditAmount = null
                selectedCreditAmountText.value = null
                amountSelectionButtonTitle.value =
                    application.getString(R.string.credit_recharge_input_button_select)
            }
        }
    }

    /**
     * The UI calls this after showing the snackbar, so the same error does not trigger it again.
     */
    fun onSnackbarShown() {
        submissionErrorObservable.value = null
    }

    fun onSubmit() {
        // The payment arguments carry the number as typed, not the normalised form sent to
        // validation.
        selectedCreditAmount?.let {
            viewModelScope.launch {
                paymentMethodsRedirectObservable.emit(
                    InAppCreditRechargePaymentMethodsArgData(
                        phoneNumber.value,
                        it,
                    ),
                )
            }
        } ?: run {
            viewModelScope.launch {
                submissionErrorObservable.value =
                    application.getString(R.string.credit_recharge_input_error_select_amount)
            }
        }
    }

    fun clearPhoneNumber() = onPhoneNumberUpdate("")

    /**
     * Runs on screen entry; with reuse, the previous number and amount stay, and in neither case
     * are the error or suggestions reset.
     */
    fun initWithReuseLatestPaymentParams(shouldReuse: Boolean) {
        analyticsLogger.logEvent(CreditRechargeEntryScreen())

        // Reset
        if (!shouldReuse) {
            phoneNumber.value = ""
            selectedCreditAmount = null
            selectedCreditAmountText.value = null
            amountSelectionButtonTitle.value =
                application.getString(R.string.credit_recharge_input_button_select)
        }
    }
}
