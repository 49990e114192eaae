/*
 * Holds the texts shown on the love callback success screen: a formatted phone number, a readable
 * callback time and localized strings, all exposed as Compose state, plus a flow that signals
 * dismissal. The strings and the time are recomputed whenever the user's preferred language
 * changes, falling back to the device default locale. Translations arrive through
 * initWithTranslations and the callback through initWithCallbackInfo. The time text appears right
 * away only if the callback info was set before the translations.
 */
package com.orange.omnis.osk.universe.love.ui.result

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.common.utils.extensions.formatStringAsPhoneNumberWithGroupsByThree
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse
import com.orange.omnis.osk.universe.love.data.model.CallbackInitializationTranslations
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class LoveSuccessScreenViewModel(
    private val userService: UserService,
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so an emit while nothing collects is dropped, and a
     * collector that starts later never sees it.
     */
    private val dismissObservable: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val phoneNumberState: MutableState<String?> = mutableStateOf(null)
    private val selectedHourState: MutableState<String?> = mutableStateOf(null)
    private val stringsState: MutableState<ResultStrings?> = mutableStateOf(null)

    /**
     * Set by initWithCallbackInfo. Its callAt is the timestamp that the time text is built from.
     */
    private var callbackInfo: Callback24AddPhoneCallResponse? = null

    private var translations: CallbackInitializationTranslations? = null

    init {
        // asFlow emits the current language on start. At that point the translations and callback
        // info are usually unset, so both updates return early.
        viewModelScope.launch {
            userService.preferredLanguage.asFlow().collect { newLocale ->
                updateStringsForLocale(newLocale ?: Locale.getDefault())
                updateSelectedTimeForLocale(newLocale ?: Locale.getDefault())
            }
        }
    }

    fun getDismissObservable(): MutableSharedFlow<Unit> {
        return dismissObservable
    }

    fun getPhoneNumberState(): MutableState<String?> {
        return phoneNumberState
    }

    fun getSelectedHourState(): MutableState<String?> {
        return selectedHourState
    }

    fun getStringsState(): MutableState<ResultStrings?> {
        return stringsState
    }

    fun initWithCallbackInfo(info: Callback24AddPhoneCallResponse) {
        callbackInfo = info
        // A null phoneNum leaves the state null.
        phoneNumberState.value = info.phoneNum?.formatStringAsPhoneNumberWithGroupsByThree()
    }

    fun initWithTranslations(newValue: CallbackInitializationTranslations) {
        translations = newValue
        // Only the strings and the time are refreshed here. The phone number does not depend on
        // the locale.
        updateStringsForLocale(userService.preferredLanguage.value ?: Locale.getDefault())
        updateSelectedTimeForLocale(userService.preferredLanguage.value ?: Locale.getDefault())
    }

    fun onDismiss() {
        // Launched because emit is a suspend function.
        viewModelScope.launch {
            dismissObservable.emit(Unit)
        }
    }

    /**
     * Formats the date with [selectedTimeFormat], given two parameters: the day (EEEE, or [todayText]
     * when the day of the year is today's) and the time (HH:mm).
     *
     * @param isoDateTime Date of format "yyyy-MM-dd'T'HH:mm:ssXXX"
     */
    private fun formatTimestampToReadableText(isoDateTime: String, todayText: String, selectedTimeFormat: String): String {
        // The XXX part reads an offset such as Z or +02:00, so parsing gives an absolute instant.
        // The weekday and time below are then formatted in the device's default time zone.
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" + "XXX", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // If parse returns null, the calendar keeps the current time. A string that does not match
        // the pattern makes parse throw ParseException.
        val calendar = Calendar.getInstance().apply {
            dateFormat.parse(isoDateTime)?.let { time = it }
        }

        // Only the day of the year is compared, not the year.
        val day =
            if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)) SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.time)
            else todayText
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)

        // The translated format receives the day first and the time second. For example, "%s, %s"
        // with "Today" and "14:30" gives "Today, 14:30". An empty format yields an empty string.
        return selectedTimeFormat.format(day, time)
    }

    private fun updateSelectedTimeForLocale(newValue: Locale) {
        // Without a callback time, selectedHourState keeps its previous value.
        val date = callbackInfo?.callAt ?: return

        selectedHourState.value = formatTimestampToReadableText(
            isoDateTime = date,
            todayText = translations?.callbackToday?.getLocalized(newValue) ?: "",
            selectedTimeFormat = translations?.callbackDelayedTimeFormat?.getLocalized(newValue) ?: ""
        )

    }

    private fun updateStringsForLocale(newValue: Locale) {
        // Without translations, stringsState keeps its previous value.
        val initTranslations = translations ?: return
        stringsState.value = ResultStrings(
            title = initTranslations.resultTitle?.getLocalized(newValue),
            message = initTranslations.resultMessage?.getLocalized(newValue),
            homeScreenRedirectButton = initTranslations.resultHomeScreenRedirectButton?.getLocalized(newValue),
            enteredPhoneNumber = initTranslations.resultEnteredPhoneNumber?.getLocalized(newValue),
            selectedTime = initTranslations.resultSelectedTime?.getLocalized(newValue)
        )
    }
}
