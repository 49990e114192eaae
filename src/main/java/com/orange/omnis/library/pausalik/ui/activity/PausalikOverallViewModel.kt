/*
 * Holds the state for up to three free-number slots and turns user taps into one-off UI effects
 * and repository writes. refresh loads the slots from the repository into a StateFlow, and
 * navigation and messages go out through a buffered channel exposed as a flow. A tap on a slot
 * stores its index in pendingSlotIndex. Later callbacks (contact picked, option chosen, removal
 * confirmed) read that index and then clear it, so they must follow a tap on the same slot. Every
 * write sets isLoading around the repository call and calls refresh on success to reload the
 * slots.
 */
package com.orange.omnis.library.pausalik.ui.activity

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import logging.AppLog
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.pausalik.domain.model.FavoriteNumber
import com.orange.omnis.library.pausalik.domain.repository.PausalikRepository
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PausalikOverallViewModel(
    private val application: Application,
    private val careService: CareService,
    private val analyticsLogger: AnalyticsLogger,
    private val repository: PausalikRepository,
) : AndroidViewModel(application) {

    //reflect contract UI state
    private val _state = MutableStateFlow(FreeNumbersUiState())
    val state: StateFlow<FreeNumbersUiState> = _state.asStateFlow()

    //one-off effects channel
    private val _effect = Channel<FreeNumbersEffect>(Channel.BUFFERED)
    /**
     * Because this is built with receiveAsFlow, each effect reaches a single collector, and
     * effects sent while nobody collects wait in the buffer.
     */
    val effect = _effect.receiveAsFlow()

    // what slot user tapped "+" / "Edit" / "…" on
    private var pendingSlotIndex: Int? = null

    init {
        // The isLoading update happens inside the launched coroutine, so collectors may first see
        // the default FreeNumbersUiState.
        refresh()
    }

    /**
     * Config: billing day used by default for scheduled changes.
     */
    private val testBillDay = 5

    /**
     * Initiate refresh of state.
     *
     * Clears error messages and sets isLoading = true
     * Refreshes numbers from [repository] and updates states slots with mapped UI model.
     * If error occur, update state with error message and loading = false
     */
    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            runCatching { repository.getNumbers() }
                .onSuccess { favorites ->
                    _state.update { it.copy(slots = mapToSlots(favorites), isLoading = false) }
                }
                .onFailure { e ->
                    _state.update { it.copy(isLoading = false, error = e.message) }
                    // This fixed message is emitted as a one-off effect in addition to the
                    // exception text stored in state.
                    send(FreeNumbersEffect.ShowMessage("Načítanie zlyhalo"))
                }
        }
    }

    fun onAddTapped(index: Int) {
        pendingSlotIndex = index
        send(FreeNumbersEffect.OpenAdd(index))
    }

    fun onEditTapped(index: Int) {
        pendingSlotIndex = index
        // The index is stored even when the slot is not Filled and no effect is sent, so a later
        // onContactPicked still targets that slot.
        val fav = currentFavoriteAt(index) ?: return
        send(FreeNumbersEffect.OpenEdit(index, fav))
    }

    fun onMoreTapped(index: Int) {
        pendingSlotIndex = index
        val fav = currentFavoriteAt(index) ?: return
        send(FreeNumbersEffect.OpenOptions(index, fav))
    }

    /**
     * The index is set first because onRemoveConfirmed does nothing while pendingSlotIndex is
     * null.
     */
    fun onRemoveConfirmedFromUi(index: Int) {
        pendingSlotIndex = index
        onRemoveConfirmed()
    }

    fun onSheetDismissed() {
        pendingSlotIndex = null
        AppLog.log("Bottom sheet dismissed – pendingSlotIndex cleared")
    }

    fun onContactPicked(name: String, phone: String) {
        AppLog.log("Picked contact: $name, $phone")
        // Without a previously tapped slot, the picked contact is ignored.
        val idx = pendingSlotIndex ?: return
        // Example: " 0905 123 456" becomes "+421905123456", which has 13 characters and passes the
        // check below, while "+12345678" has 9 and is rejected.
        val normalized = phone.normalizeMsisdn()
        if (normalized.length < 10) {
            send(FreeNumbersEffect.ShowMessage("Invalid number"))
            pendingSlotIndex = null
            return
        }
        // Only the msisdn of Filled slots is compared, so a number waiting in pendingChangeTo is
        // not treated as a duplicate.
        if (isDuplicate(normalized, _state.value.slots)) {
            send(FreeNumbersEffect.ShowMessage("Duplicate number"))
            pendingSlotIndex = null
            return
        }

        // The name falls back to the normalized number when it is blank, and
        // buildFavoriteForCommit copies this object, keeping the timestamp id.
        val fav = FavoriteNumber(
            id = System.currentTimeMillis(),
            name = name.ifBlank { normalized },
            msisdn = normalized,
            pendingChangeTo = null,
            pendingFromDate = null
        )

        commitNumber(
            index = idx, number = buildFavoriteForCommit(
                index = idx, picked = fav, currentSlots = _state.value.slots
            )
        )
        // The index is cleared as soon as the write is launched, before its result is known.
        pendingSlotIndex = null
    }

    fun onOptionsChangeTapped() {
        // Both options handlers rely on the index set by onMoreTapped and do nothing when none is
        // set.
        pendingSlotIndex?.let { idx ->
            val fav = currentFavoriteAt(idx) ?: return
            send(FreeNumbersEffect.OpenEdit(idx, fav))

        }
    }

    fun onOptionsRemoveTapped() {
        pendingSlotIndex?.let { idx ->
            val fav = currentFavoriteAt(idx) ?: return
            send(FreeNumbersEffect.OpenConfirmRemove(idx, fav))

        }
    }

    fun onRemoveConfirmed() {
        pendingSlotIndex?.let { idx ->
            removeAt(idx)
            pendingSlotIndex = null
        }
    }

    fun onBack() = send(FreeNumbersEffect.NavigateBack)

    fun removeAt(index: Int) {
        // The number is removed by slot position, and a success reloads the whole list, which
        // mapToSlots lays out in the order the repository returns it.
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val ok = repository.removeNumber(index)
            _state.update { it.copy(isLoading = false) }

            if (ok) {
                send(FreeNumbersEffect.ShowMessage("Odstránené"))
                refresh()
            } else {
                send(FreeNumbersEffect.ShowMessage("Odstránenie zlyhalo"))
            }
        }
    }

    private fun currentFavoriteAt(index: Int): FavoriteNumber? {
        // Only a Filled slot yields a value, and an out-of-range index or an Empty slot gives
        // null. The id comes from the slot's hashCode because the object is rebuilt from display
        // fields.
        return (_state.value.slots.getOrNull(index) as? FreeNumberSlot.Filled)?.let {

            FavoriteNumber(
                id = it.hashCode().toLong(),
                name = it.name,
                msisdn = it.msisdn,
                pendingChangeTo = it.pendingChangeTo,
                pendingFromDate = it.pendingFromDate
            )
        }
    }

    private fun isDuplicate(msisdn: String, slots: List<FreeNumberSlot>): Boolean {
        // Both sides are normalized, so "0905123456" and "+421905123456" count as the same number.
        return slots.any { it is FreeNumberSlot.Filled && it.msisdn.normalizeMsisdn() == msisdn.normalizeMsisdn() }
    }

    private fun buildFavoriteForCommit(
        index: Int,
        picked: FavoriteNumber,
        currentSlots: List<FreeNumberSlot>,
        billDay: Int = testBillDay,
    ): FavoriteNumber {
        // An out-of-range index counts as empty here, which gives an immediate activation stamp
        // instead of a scheduled change.
        val filled = currentSlots.getOrNull(index) as? FreeNumberSlot.Filled
        return if (filled == null) {
            // Empty slot -> activate now
            picked.copy(
                pendingChangeTo = null,
                pendingFromDate = activationPendingFromNow()
            )
        } else {
            // Filled slot -> schedule change from next billing date
            picked.copy(
                msisdn = filled.msisdn, // keep original left side
                pendingChangeTo = picked.msisdn, // show new right side
                pendingFromDate = nextBillingDateFormatted(billDay)
            )
        }
    }

    /**
     * On success the slots are reloaded through refresh, and on failure the state is left
     * unchanged apart from isLoading.
     */
    fun commitNumber(index: Int, number: FavoriteNumber) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val success = repository.setNumber(index, number)
            _state.update { it.copy(isLoading = false) }

            if (success) {
                send(FreeNumbersEffect.ShowMessage("Uložené"))
                refresh()
            } else {
                send(FreeNumbersEffect.ShowMessage("Uloženie zlyhalo"))
            }
        }
    }


    private fun mapToSlots(numbers: List<FavoriteNumber>): List<FreeNumberSlot> {
        // Example: two favorites give Filled, Filled, Empty(2), and five favorites keep only the
        // first three, so the result always has exactly three entries.
        val filled = numbers.take(3).map {
            FreeNumberSlot.Filled(
                it.name,
                it.msisdn,
                it.pendingChangeTo,
                it.pendingFromDate
            )
        }
        val empty = (filled.size until 3).map { FreeNumberSlot.Empty(it) }
        return filled + empty
    }

    private fun send(e: FreeNumbersEffect) {
        // Launching a coroutine lets callers that cannot suspend emit effects, and with a buffered
        // channel the send normally completes without waiting.
        viewModelScope.launch { _effect.send(e) }
    }

    /* ---------------------------------------------------------------------
     * Helpers (normalization, formatting)
     * --------------------------------------------------------------------- */

    private fun String.normalizeMsisdn(): String {
        val trimmed = this.trim()
        // Only digits and plus signs are kept, so spaces, dashes and brackets disappear.
        val digits = trimmed.replace(Regex("[^+\\d]"), "")
        // The order of checks matters: "00" is tested before "0", so "00421905" becomes "+421905"
        // rather than "+4210421905".
        val withPlus = when {
            digits.startsWith("00") -> "+" + digits.drop(2)
            digits.startsWith("0") -> "+421" + digits.drop(1)
            // Example: "905123456" becomes "+905123456".
            !digits.startsWith("+") -> "+$digits"
            else -> digits
        }
        return withPlus
    }

    /**
     * Returns next monthly billing date for [billDay].
     * Example output: "1.10.2025"
     */
    private fun nextBillingDateFormatted(billDay: Int): String {
        val cal = Calendar.getInstance()
        val today = cal.get(Calendar.DAY_OF_MONTH)

        // Example: on day 12 with billDay 5 the result is day 5 of next month, while on day 5
        // itself the result is today.
        if (today > billDay) {
            // already passed this month → jump to next month
            cal.add(Calendar.MONTH, 1)
        }
        cal.set(Calendar.DAY_OF_MONTH, billDay)

        // The output pattern has no zero padding, so single-digit days and months stay one digit.
        val fmt = SimpleDateFormat("d.M.yyyy", Locale.getDefault())
        return fmt.format(cal.time)
    }

    private fun activationPendingFromNow(): String {
        val cal = Calendar.getInstance()
        // Locale.US keeps this timestamp in a fixed form, which differs from the display format
        // used for scheduled changes.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        return fmt.format(cal.time)
    }

    /* ---------------------------------------------------------------------
     * Composable accessors for state
     * --------------------------------------------------------------------- */

    @Composable
    fun collectUiState(): FreeNumbersUiState =
        state.collectAsState().value
}
