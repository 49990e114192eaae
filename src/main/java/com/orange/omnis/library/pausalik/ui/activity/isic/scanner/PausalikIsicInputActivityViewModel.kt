/*
 * Holds the state of a screen where a student card's surname and number are typed or read by OCR,
 * checks the card with the repository and, when it is valid, subscribes it as an option. Field
 * edits and OCR results all write one OcrResult flow. The surname and number flows mapped from it
 * feed uiState, which also carries submit enablement, loading and a single error. Loading set by a
 * check is cleared only when the validity call fails, the card is rejected or the subscription
 * call returns, and a successful subscription is reported through the replayed events flow.
 */
package com.orange.omnis.library.pausalik.ui.activity.isic.scanner

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.data.BasicAnalyticsTag
import com.orange.omnis.library.common.utils.ocr.OcrResult
import com.orange.omnis.library.pausalik.data.model.StudentCardValidityResponseDto
import com.orange.omnis.library.pausalik.data.model.toBackendCode
import com.orange.omnis.library.pausalik.domain.repository.PausalikRepository
import com.orange.omnis.library.pausalik.domain.service.OskOptionsService
import com.orange.omnis.library.pausalik.ui.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class PausalikIsicInputActivityViewModel(
    application: Application,
    private val pausalikRepository: PausalikRepository,
    private val oskOptionsService: OskOptionsService,
    private val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(application) {

    /**
     * Single source for both fields; it becomes null only in onCleared, and every reader maps null
     * to empty strings or a default OcrResult.
     */
    private val ocrResult = MutableStateFlow<OcrResult?>(OcrResult(cardNumber = "", surname = ""))

    /**
     * Started eagerly, so the init collector sees the latest number without waiting for a UI
     * subscriber; the initial value is empty.
     */
    val isicNumber: StateFlow<String> = ocrResult
        .map { result -> result?.cardNumber.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val surname: StateFlow<String> = ocrResult
        .map { result -> result?.surname.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    private val _uiState = MutableStateFlow(UiState.Empty)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<UiEvent>(replay = 1)
    val events: SharedFlow<UiEvent> = _events


    init {
        viewModelScope.launch {
            // Field changes reach uiState only through this collector, so uiState is updated after
            // the ocrResult write, not within it. Example: surname "Novak" with number "" gives
            // isSubmitEnabled false, and a number "123" then turns it true.
            combine(surname, isicNumber) { surname, isic ->
                surname to isic
            }.collect { (surname, isic) ->
                _uiState.update {
                    it.copy(
                        surname = surname,
                        cardNumber = isic,
                        isSubmitEnabled = isValidToSubmit(surname, isic),
                    )
                }
            }
        }
    }

    fun clearError() {
        _uiState.update {
            it.copy(error = null)
        }
    }

    /**
     * Clears the error only when it is a field error for this same field, so editing the surname
     * leaves a card-number error or a general error visible.
     */
    fun clearFieldError(field: UiError.Field) {
        _uiState.update {
            if ((it.error as? UiError.FieldError)?.field == field) {
                it.copy(error = null)
            } else {
                it
            }
        }
    }

    private fun isValidToSubmit(surname: String, cardNumber: String): Boolean {
        return surname.isNotBlank() && cardNumber.isNotBlank()
    }

    fun setOcrResult(result: OcrResult) {
        this.ocrResult.value = result.normalized()
        _uiState.update { it.copy(error = null) }
        val cardNumber = result.cardNumber.orEmpty()
        val surname = result.surname.orEmpty()
        // The check starts on its own only when the passed result has both fields non-blank;
        // otherwise the user completes the fields and submits through confirmAddCard.
        if (cardNumber.isNotBlank() && surname.isNotBlank()) {
            checkCardValidity(cardNumber, surname)
        }
    }

    fun updateSurname(surname: String) {
        // Falls back to a default OcrResult when the flow holds null, so an edit still has a value
        // to copy.
        val current = ocrResult.value ?: OcrResult()
        ocrResult.value = current.copy(surname = surname).normalized()
        clearFieldError(UiError.Field.SURNAME)
    }

    fun updateCardNumber(cardNumber: String) {
        val current = ocrResult.value ?: OcrResult()
        ocrResult.value = current.copy(cardNumber = cardNumber).normalized()
        clearFieldError(UiError.Field.CARD_NUMBER)
    }

    fun confirmAddCard() {
        val current = ocrResult.value
        val surname = current?.surname.orEmpty()
        val cardNumber = current?.cardNumber.orEmpty()

        // Surname is checked first, so with both fields blank only the surname error shows; the
        // card number error appears on a later submit once a surname is present.
        if (surname.isBlank()) {
            _uiState.update { it.copy(error = UiError.FieldError(UiError.Field.SURNAME, R.string.error_surname_required)) }
            return
        }

        if (cardNumber.isBlank()) {
            _uiState.update { it.copy(error = UiError.FieldError(UiError.Field.CARD_NUMBER, R.string.error_card_number_required)) }
            return
        }

        checkCardValidity(cardNumber = cardNumber, surname = surname)
    }

    public override fun onCleared() {
        super.onCleared()
        _uiState.value = UiState.Empty
        ocrResult.value = null
    }

    private fun checkCardValidity(cardNumber: String, surname: String) {
        viewModelScope.launch {
            // Also clears any earlier error. On a valid card loading stays true through
            // activateCard until the subscription returns.
            _uiState.update { it.copy(isLoading = true, error = null) }
            pausalikRepository
                .checkStudentCardValidity(cardNumber = cardNumber, lastName = surname) { res ->
                    res
                        .onSuccess { response ->
                            if (response.isValid) {
                                activateCard(response)
                            } else {
                                _uiState.update { state ->
                                    state.copy(isLoading = false, error = UiError.GeneralError(R.string.isic_itic_euro26_entry_screen_failed_adding))
                                }
                            }
                        }
                        .onFailure { e ->
                            _uiState.update { state ->
                                state.copy(isLoading = false, error = UiError.GeneralError(if ((e as? OmnisError.ResourceNotFound) != null)
                                    R.string.isic_euro_input_error_invalid
                                else
                                    R.string.isic_itic_euro26_entry_screen_failed_adding))
                            }
                        }
                }
        }
    }

    private fun activateCard(resp: StudentCardValidityResponseDto) {
        viewModelScope.launch {
            // Sends the number, expiry and type from the validity response rather than the typed
            // values; the client number is sent as text and the card type is converted with
            // toBackendCode.
            oskOptionsService
                .subscribeOption(
                    cardNumber = resp.cardNumber,
                    validTo = resp.validTo,
                    cardType = resp.cardType.toBackendCode(),
                    clientId = resp.clientNumber.toString(),
                ) { result ->
                    result.onSuccess {
                        _uiState.update { it.copy(isLoading = false) }
                        analyticsLogger.logEvent(
                            BasicAnalyticsTag("isic_euro26_successful_added"),
                        )
                        // emit suspends and the callback is not a coroutine, so it is launched.
                        // The last event is replayed, so a Success emitted while nothing
                        // collects reaches the next collector.
                        viewModelScope.launch { _events.emit(UiEvent.Success) }
                    }
                        .onFailure {
                            // A failed subscription ends loading with the generic failed-adding
                            // message, and no event is emitted.
                            _uiState.update { state ->
                                state.copy(isLoading = false, error = UiError.GeneralError(R.string.isic_itic_euro26_entry_screen_failed_adding))
                            }
                        }
                }
        }
    }

    /**
     * Empty is both the starting state and the state restored in onCleared.
     */
    data class UiState(val surname: String, val cardNumber: String, val isSubmitEnabled: Boolean, val isLoading: Boolean, val error: UiError? = null) {
        companion object {
            val Empty = UiState(surname = "", cardNumber = "", isSubmitEnabled = false, isLoading = false, error = null)
        }
    }

    /**
     * FieldError names its input so that clearFieldError can clear it selectively; GeneralError is
     * cleared only by clearError, a new OCR result or the start of a new check.
     */
    sealed class UiError {

        data class FieldError(val field: Field, @StringRes val messageRes: Int) : UiError()
        data class GeneralError(@StringRes val messageRes: Int) : UiError()

        enum class Field {
            SURNAME,
            CARD_NUMBER,
        }
    }

    /**
     * Success is the only event, emitted once per successful subscription.
     */
    sealed class UiEvent {
        data object Success : UiEvent()
    }
}
