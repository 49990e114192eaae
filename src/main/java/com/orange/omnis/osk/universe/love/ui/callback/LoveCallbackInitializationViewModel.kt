/*
 * Drives a callback-request screen: it keeps the phone number, agreement checkbox, "now or later"
 * choice and a delayed call time as Compose state, checks them, and sends a call request through
 * the repository. Nothing about scheduling works until initWithCallbackConfig supplies the config.
 * That call builds the translated strings, the date-picker limits and the first delayed time, then
 * picks which calling options to show. The chosen delayed time lives in one StateFlow, and a
 * collector set up in init rebuilds the time-picker data and the summary text whenever it changes.
 * onConfirm validates the inputs, normalizes the number and either requests an immediate call or
 * sends the delayed time as a UTC timestamp.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import logging.AppLog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.data.BasicAnalyticsTag
import com.orange.omnis.library.common.utils.extensions.updateTimezone
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.library.common.utils.formatter.OSKPhoneNumberFormatter
import com.orange.omnis.osk.universe.love.data.LoveUniverseRepository
import com.orange.omnis.osk.universe.love.data.model.CallBackConfigAnalytics
import com.orange.omnis.osk.universe.love.data.model.Callback24AddPhoneCallResponse
import com.orange.omnis.osk.universe.love.data.model.CallbackConfig
import com.orange.omnis.osk.universe.love.data.model.CallbackInitializationTranslations
import com.orange.omnis.osk.universe.love.data.model.dayAsCalendarDay
import com.orange.omnis.osk.universe.love.data.model.getEndTimeAsCalendarInstanceForDay
import com.orange.omnis.osk.universe.love.data.model.getStartTimeAsCalendarInstanceForDay
import com.orange.omnis.osk.universe.love.data.model.isBeforeWorkStart
import com.orange.omnis.osk.universe.love.data.model.isTimeWithinWorkingHours
import com.orange.omnis.osk.universe.love.data.model.isWorkingDay
import com.orange.omnis.osk.universe.love.data.model.bringTimeToBeginningOfClosestWorkingHours
import com.orange.omnis.osk.universe.love.ui.callback.CallingOptionType.LATER
import com.orange.omnis.osk.universe.love.ui.callback.CallingOptionType.NOW
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.YEAR
import java.util.Locale
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
class LoveCallbackInitializationViewModel(
    careService: CareService,
    private val userService: UserService,
    private val loveUniverseRepository: LoveUniverseRepository,
    private val phoneNumberFormatter: OSKPhoneNumberFormatter,
    private val analyticsLogger: AnalyticsLogger,
): ViewModel() {
    /**
     * One-off events for the screen. These SharedFlows keep no replay, so an emission made while
     * nothing is collecting is lost rather than delivered later.
     */
    val dismissObservable = MutableSharedFlow<Unit>()
    val isLoadingState = mutableStateOf(false)
    val successObservable = MutableSharedFlow<Callback24AddPhoneCallResponse>()
    /**
     * Carries the message for a toast; the value is null when the matching translated string is
     * missing.
     */
    val toastErrorObservable = MutableSharedFlow<String?>()

    // Default value set by CareService upon initialization
    val phoneNumberState = mutableStateOf("")
    /**
     * Error text under the phone field. It is set or cleared only when the number is checked on
     * confirm.
     */
    val phoneNumberInputErrorState = mutableStateOf<String?>(null)

    /**
     * The agreement starts out checked, so a user who never touches the box passes the agreement
     * check.
     */
    val agreementCheckState = mutableStateOf<Boolean>(true)
    val agreementCheckErrorState = mutableStateOf<String?>(null)

    /**
     * Set to false when "now" is not offered, leaving "later" as the only choice.
     */
    val callingOptionsVisibilityState = mutableStateOf(true)

    val callingOptionsState = mutableStateOf(listOf(NOW, LATER))
    val callingOptionsTitlesState =
        mutableStateOf(mapOf(NOW to "", LATER to ""))
    /**
     * Holds a position in callingOptionsState rather than the option itself. It starts at 0
     * because NOW is first in the default list.
     */
    val selectedCallingOptionsState: MutableState<Int> = mutableIntStateOf(callingOptionsState.value.indexOf(NOW))
    val isLaterCallingOptionSelectedState = mutableStateOf(false)

    /**
     * Controls which picker dialog is open. onDateSelectionTriggered sets DATE, onDateSelected
     * moves on to TIME, and a valid time or a dismissal returns to NOTHING.
     */
    val dateTimeSelectionState = mutableStateOf(DateTimeSelectionState.NOTHING)
    @ExperimentalMaterial3Api
    val datePickerState = mutableStateOf<DatePickerState?>(null)
    /**
     * Stays null until the first delayed time is handled by the collector in init. After that it
     * is replaced only when some allowed minute remains.
     */
    val timePickerDataState = mutableStateOf<TimePickerData?>(null)
    /**
     * The single source for the delayed call time. Every change goes through the collector in
     * init. Because it is a StateFlow, assigning a Calendar equal to the current one does not
     * start that collector again.
     */
    private val selectedDelayedDateFlow = MutableStateFlow<Calendar>(Calendar.getInstance())
    val selectedDateFormattedState = mutableStateOf<String?>(null)

    val isFooterExpandedState = mutableStateOf(false)

    val stringsState = mutableStateOf<CallbackInitializationStrings?>(null)
    /**
     * Comes from the config in initWithCallbackConfig. While it is null,
     * updateTranslationStringsForLocale leaves stringsState as it is.
     */
    var translations: CallbackInitializationTranslations? = null
    private var callbackConfig: CallbackConfig? = null
    private var analytics: CallBackConfigAnalytics? = null

    /**
     * Both collectors run for as long as viewModelScope lives. Together they keep the translated
     * strings and the picker data up to date with their sources.
     */
    init {
        // Setting default phone number (set by CareService upon initialization)
        careService.preferredPlan.value?.msisdn?.let { phoneNumber ->
            phoneNumberState.value = "+$phoneNumber"
        }

        // Refresh the translated strings whenever the preferred language changes
        viewModelScope.launch {
            // Converts the language LiveData into a flow. A null language falls back to the device
            // locale. This can run before any config arrives, and then only the option titles are
            // refreshed.
            userService.preferredLanguage.asFlow()
                .collect { updateTranslationStringsForLocale(it ?: Locale.getDefault()) }
        }

        viewModelScope.launch {
            // Every new delayed time rebuilds the allowed hours and minutes for that day and the
            // visible summary such as "day, HH:mm".
            selectedDelayedDateFlow.collect { updatedCalendarValue ->
                updateTimePickerData(updatedCalendarValue)
                updateSelectedDelayedDateText(updatedCalendarValue)
            }
        }
    }

    // Formats a Slovak phone number to E.164, or returns null if it is not valid
    private fun formatSlovakPhoneNumberToInternational(phoneNumber: String): String? {
        if (phoneNumber.isEmpty()) {
            AppLog.logMessage("Phone number is empty")
            return null
        }

        val phoneUtil = PhoneNumberUtil.getInstance()
        var formattedNumber: String? = null

        try {
            // Parse the number assuming the region code is SK (Slovakia)
            val slovakNumberWithCountryCode = phoneUtil.parse(phoneNumber, "SK")

            // Check if the number is valid before formatting
            if (phoneUtil.isValidNumber(slovakNumberWithCountryCode)) {
                // Formatted only when libphonenumber reports the parsed number as valid; otherwise
                // formattedNumber stays null.
                formattedNumber = phoneUtil.format(
                    slovakNumberWithCountryCode,
                    PhoneNumberUtil.PhoneNumberFormat.E164,
                )
            }
        } catch (e: Exception) {
            AppLog.logError(e, "Error formatting phone number: $phoneNumber")
        }

        return formattedNumber
    }

    /**
     * Builds the list of hours the time picker may offer for the weekday of calendarInstance. The
     * end hour comes from that weekday's config entry, or 0 if there is none. For the current day,
     * while now is inside working hours, the start hour is the current hour. It moves to the next
     * hour when no minute slot is left in this one. On any other day the start comes from the
     * config.
     */
    private fun getAllowedHoursArrayForCalendarInstanceBasedOnConfig(calendarInstance: Calendar): IntArray {
        // Now instance is used to find start hour for allowed hours
        val now = Calendar.getInstance()
        // Takes the first working-hours entry whose weekday matches. When there is no entry, the
        // end falls back to 0 and the start falls back to 1.
        val workingHoursForSelectedCalendarDay = callbackConfig?.workingHours?.firstOrNull {
            it.dayAsCalendarDay == calendarInstance.get(DAY_OF_WEEK)
        }
        val endTimeHour = workingHoursForSelectedCalendarDay
            ?.getEndTimeAsCalendarInstanceForDay(calendarInstance)?.get(HOUR_OF_DAY)
            ?: 0

        // Days are treated as equal by DAY_OF_YEAR only.
        val startTimeHour =
            if (now.get(DAY_OF_YEAR) == calendarInstance.get(DAY_OF_YEAR) &&
                callbackConfig?.isTimeWithinWorkingHours(now).orFalse()
            ) {
                // Minutes from config are in steps, do not forget about duration of actions
                val savedMinutesWithUpDiff =
                    getAllowedMinutesArrayBasedOnConfig()
                        .none { minutesRange -> minutesRange >= now.get(MINUTE) }
                // Example with a step of 15 at minute 50: the slots are 0, 15, 30 and 45, none is
                // 50 or later, so the first hour offered is the next one.
                if (savedMinutesWithUpDiff) {
                    now.get(HOUR_OF_DAY) + 1
                } else {
                    now.get(HOUR_OF_DAY)
                }
            } else {
                workingHoursForSelectedCalendarDay
                    ?.getStartTimeAsCalendarInstanceForDay(calendarInstance)?.get(HOUR_OF_DAY)
                    ?: 1
            }

        // A start after the end wraps past midnight. For example, start 22 and end 2 give 22, 23,
        // 0, 1, 2, while start 8 and end 17 give 8 through 17.
        val allowedHoursArray =
            if (startTimeHour <= endTimeHour) {
                (startTimeHour..endTimeHour).toList()
            } else {
                (startTimeHour..23).toList() + (0..endTimeHour).toList()
            }

        return allowedHoursArray.toIntArray()
    }

    /**
     * Lists the minute slots from 0 up to 59 in steps of the configured size. A step of 15 gives
     * 0, 15, 30, 45 and a step of 20 gives 0, 20, 40. Without a config the step is 1, giving every
     * minute.
     */
    private fun getAllowedMinutesArrayBasedOnConfig(): IntArray {
        val minuteStep = callbackConfig?.timePickerMinuteStep ?: 1 // Default to a step of one minute
        return (0..59 step minuteStep).toList().toIntArray()
    }

    /**
     * Rounds a minute that is not on the slot grid up to the next slot. If no later slot exists,
     * it returns 0, meaning the top of the next hour. With a step of 15, minute 22 becomes 30 and
     * minute 47 becomes 0. A minute already on the grid is returned unchanged.
     */
    private fun getMinutesAdjustedForSelectedTime(minutes: Int): Int {
        return if ((callbackConfig?.timePickerMinuteStep ?: 1) != 0 &&
            !getAllowedMinutesArrayBasedOnConfig().contains(minutes)
        ) {
            getAllowedMinutesArrayBasedOnConfig()
                .firstOrNull { minutesNumberFromArray ->
                    minutesNumberFromArray > minutes
                } ?: 0
        } else {
            minutes
        }
    }

    /**
     * Sets up the delayed-time pickers from the config in three steps. First it finds the first
     * bookable day. Then it builds a DatePickerState limited to working days from that day through
     * numOfDaysAhead days later. Last it picks an initial time snapped to the minute grid and
     * publishes it through selectedDelayedDateFlow. It needs callbackConfig to be set already.
     */
    private fun initCallbackTimePickerData() {
        val isTimeWithinWDefaultWorkingHours =
            callbackConfig?.isTimeWithinWorkingHours(Calendar.getInstance()).orFalse()
        // --- DatePickerState Initialization values ---
        // Start date
        val firstOffsetCalendar = Calendar.getInstance()
        // When now is outside working hours, the start moves forward. Before today's start it goes
        // to the start of the closest working hours; otherwise it steps to the next working day.
        // Nothing moves when the config has no working hours.
        if (!isTimeWithinWDefaultWorkingHours) {
            callbackConfig?.let { callBackConfig ->
                if (!callBackConfig.workingHours.isNullOrEmpty()) {
                    // If now is not a working day or not within working hours
                    // Time is set to the beginning of the working hours
                    if (callBackConfig.isBeforeWorkStart(firstOffsetCalendar)) {
                        callBackConfig.bringTimeToBeginningOfClosestWorkingHours(
                            firstOffsetCalendar,
                        )
                    } else {
                        // If current time is not before next working hours
                        // Add until valid day is found
                        do {
                            // The loop advances at least one day before checking. The lenient
                            // Calendar rolls past the end of the year into the next one.
                            firstOffsetCalendar.set(DAY_OF_YEAR, firstOffsetCalendar.get(DAY_OF_YEAR) + 1)
                        } while (!callBackConfig.isWorkingDay(firstOffsetCalendar))
                    }
                }
            }
        }

        // End date
        val lastOffsetCalendar = Calendar.getInstance()
        // The end date copies the start date and adds numOfDaysAhead days. With no config the
        // range is a single day.
        lastOffsetCalendar.timeInMillis = firstOffsetCalendar.timeInMillis
        lastOffsetCalendar.set(DAY_OF_YEAR, firstOffsetCalendar.get(DAY_OF_YEAR) + (callbackConfig?.numOfDaysAhead ?: 0))

        // --- End ---

        datePickerState.value = DatePickerState(
            locale = userService.preferredLanguage.value ?: Locale.getDefault(),
            initialDisplayedMonthMillis = firstOffsetCalendar.timeInMillis,
            initialSelectedDateMillis = firstOffsetCalendar.timeInMillis,
            selectableDates =
            object : SelectableDates {
                // The picker passes midnight UTC of a day. That value is put into a UTC calendar,
                // and the result of updateTimezone with the device zone is what gets compared.
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    val calendarToCompareFromSavedTime =
                        run {
                            // Save value with UTC time zone into selected calendar and return with default
                            val selectedCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                            selectedCalendar.timeInMillis = utcTimeMillis
                            val defaultTimeZone = TimeZone.getDefault()
                            selectedCalendar.updateTimezone(defaultTimeZone)
                        }
                    // Compare by year and day of year so that ranges crossing a year end work
                    val selectedDay = calendarToCompareFromSavedTime.get(YEAR) * 1000 +
                        calendarToCompareFromSavedTime.get(DAY_OF_YEAR)
                    // Handle dates that are not selectable
                    return callbackConfig?.isWorkingDay(calendarToCompareFromSavedTime) == true &&
                        (firstOffsetCalendar.get(YEAR) * 1000 + firstOffsetCalendar.get(DAY_OF_YEAR) <= selectedDay) &&
                        (selectedDay <= lastOffsetCalendar.get(YEAR) * 1000 + lastOffsetCalendar.get(DAY_OF_YEAR))
                }
            },
        )

        // The initial delayed time is now, unless now is before the first bookable day. In that
        // case it starts from that day and is moved to the start of its closest working hours.
        val otherSelectedTime = Calendar.getInstance()
        // Initial time will be the beginning of the start date
        if (otherSelectedTime.timeInMillis < firstOffsetCalendar.timeInMillis) {
            otherSelectedTime.timeInMillis = firstOffsetCalendar.timeInMillis
            callbackConfig?.bringTimeToBeginningOfClosestWorkingHours(otherSelectedTime)
        }

        // If the minutes were rounded over to the next hour, move the hour forward as well
        val selectedMinutes = otherSelectedTime.get(MINUTE)
        val selectedHour = otherSelectedTime.get(HOUR_OF_DAY)
        val selectedMinuteClosestToCurrent = getMinutesAdjustedForSelectedTime(selectedMinutes)
        // When rounding wrapped the minute to 0, the hour moves forward by one, so 10:47 with a
        // step of 15 becomes 11:00. An hour of 24 is rolled into the next day by the lenient
        // Calendar.
        otherSelectedTime.set(HOUR_OF_DAY, if (selectedMinuteClosestToCurrent >= selectedMinutes) selectedHour else selectedHour + 1)
        otherSelectedTime.set(MINUTE, selectedMinuteClosestToCurrent)
        selectedDelayedDateFlow.value = otherSelectedTime
    }

    /**
     * Shows or clears the agreement error as a side effect and returns the checkbox value.
     */
    private fun isAgreementCheckboxSelected(): Boolean {
        val isChecked = agreementCheckState.value
        agreementCheckErrorState.value =
            if (!isChecked) {
                stringsState.value?.agreementCheckboxError
            } else {
                null
            }

        return isChecked
    }

    /**
     * Rejects a time that is already past, or one outside working hours. Each failure emits its
     * own toast message asynchronously, and the method returns false right away.
     */
    private fun isSelectedDelayedTimeValid(selectedTime: Calendar): Boolean {
        if (Calendar.getInstance().timeInMillis > selectedTime.timeInMillis) {
            // Requested time is set too early
            viewModelScope.launch {
                toastErrorObservable.emit(stringsState.value?.delayedCallbackTimeEarlierThanCurrentTimeError)
            }
            return false
        }

        return if (callbackConfig?.isTimeWithinWorkingHours(selectedTime).orFalse()) {
            true
        } else {
            // Fills the "not within working hours" message with that weekday's start and end
            // times. They become null when the day has no config entry.
            val workingHoursForSelectedCalendarDay = callbackConfig?.workingHours?.firstOrNull {
                it.dayAsCalendarDay == selectedTime.get(DAY_OF_WEEK)
            }

            viewModelScope.launch {
                val errorMessage =
                    stringsState.value?.delayedCallbackTimeIsNotWithinWorkingHoursError?.format(
                        workingHoursForSelectedCalendarDay?.startTime,
                        workingHoursForSelectedCalendarDay?.endTime,
                    )
                toastErrorObservable.emit(errorMessage)
            }
            false
        }
    }

    /**
     * Besides returning the result, it sets the empty-number or format error on the phone field,
     * and clears that error when the number is valid.
     */
    private fun isValidSlovakPhoneNumber(phoneNumber: String): Boolean {
        if (phoneNumber.isEmpty()) {
            AppLog.logMessage("Phone number is empty")
            phoneNumberInputErrorState.value = stringsState.value?.callbackPhoneNumberEmptyError
            return false
        }

        val phoneUtil = PhoneNumberUtil.getInstance()
        var isValid = false

        try {
            // Parse the number assuming the region code is SK (Slovakia)
            val slovakNumberWithCountryCode = phoneUtil.parse(phoneNumber, "SK")

            // Check if the country code is SK and if the number is valid
            isValid = slovakNumberWithCountryCode.countryCode == 421 &&
                phoneUtil.isValidNumber(slovakNumberWithCountryCode)
        } catch (e: Exception) {
            AppLog.logError(e, "Error validating phone number: $phoneNumber")
        }

        phoneNumberInputErrorState.value =
            if (isValid) {
                null
            } else {
                stringsState.value?.callbackPhoneNumberFormatError
            }

        return isValid
    }

    /**
     * Shows the loading state and sends the number, using the E.164 result of phoneNumberFormatter
     * when there is one and the raw input otherwise. A null delayedDate asks for an immediate
     * call. Loading is cleared in the response callback whether the request succeeds or fails.
     */
    private fun requestAddPhoneCall(delayedDate: String? = null) {
        isLoadingState.value = true
        val e164FormattedPhoneNumber = phoneNumberFormatter.formatUsingE164(phoneNumberState.value)
        val phoneNumberToSend = e164FormattedPhoneNumber ?: phoneNumberState.value

        loveUniverseRepository.addPhoneCall(phoneNumberToSend, callAtTime = delayedDate) { response ->
            if (response.isSuccess) {
                // A successful result with a null body emits nothing to successObservable, but the
                // success analytics event is still logged.
                response.getOrNull()?.let { responseModel ->
                    viewModelScope.launch {
                        successObservable.emit(responseModel)
                    }
                }
                analytics?.callbackRequestSuccess?.let {
                    analyticsLogger.logEvent(BasicAnalyticsTag(it))
                }
            } else {
                viewModelScope.launch {
                    toastErrorObservable.emit(stringsState.value?.callbackRequestErrorMessage)
                }
                analytics?.callbackRequestError?.let {
                    analyticsLogger.logEvent(BasicAnalyticsTag(it))
                }
            }
            isLoadingState.value = false
        }
    }

    /**
     * Update the title text for the delayed time with currently selected time and date
     */
    internal fun updateSelectedDelayedDateText(calendar: Calendar) {
        val today = stringsState.value?.today.orEmpty()
        val delayedCallbackTimeFormat =
            stringsState.value?.delayedCallbackTimeFormat.orEmpty()
        // EEEE - day of the week in text, HH 24h format of hours, mm minutes
        val textFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val dayOfWeek =
            if (Calendar.getInstance().get(DAY_OF_YEAR) == calendar.get(DAY_OF_YEAR)) {
                today
            } else {
                textFormat.format(calendar.time)
            }

        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val hourAndMinutes = timeFormat.format(calendar.time)
        selectedDateFormattedState.value = String.format(delayedCallbackTimeFormat, dayOfWeek, hourAndMinutes)
    }

    /**
     * Works out the hour and minute options for the time picker for the day and hour in calendar.
     * Minutes are trimmed only when calendar is the current day: past minutes are removed in the
     * current hour, and minutes after the end time are removed in the last allowed hour. For
     * example, with a step of 15, now at 14:20 and an end of 18:30, hour 14 offers 30 and 45, and
     * hour 18 offers 0, 15 and 30.
     */
    internal fun updateTimePickerData(calendar: Calendar) {
        // Minutes from config are in steps, do not forget about duration of actions
        val now = Calendar.getInstance()
        val allowedHoursArrayForCurrentTime = getAllowedHoursArrayForCalendarInstanceBasedOnConfig(calendar)
        var allowedMinutesArrayForCurrentHour =
            getAllowedMinutesArrayBasedOnConfig()
        // If the selected date is today
        if (calendar.get(DAY_OF_YEAR) == now.get(DAY_OF_YEAR)) {
            val selectedHourIsFirstAllowedHour =
                calendar.get(HOUR_OF_DAY) == now.get(HOUR_OF_DAY)

            // Despite its name, this checks whether the selected hour is the last allowed hour,
            // the one that contains the end of working hours.
            val selectedIsFirstAllowedDate = calendar.get(HOUR_OF_DAY) ==
                allowedHoursArrayForCurrentTime.lastOrNull()

            if (selectedHourIsFirstAllowedHour) {
                allowedMinutesArrayForCurrentHour =
                    allowedMinutesArrayForCurrentHour
                        .filter { minutesNumberFromArray -> minutesNumberFromArray > now.get(MINUTE) }
                        .toIntArray()
            }

            if (selectedIsFirstAllowedDate) {
                val workingHoursForSelectedCalendarDay = callbackConfig?.workingHours?.firstOrNull {
                    it.dayAsCalendarDay == calendar.get(DAY_OF_WEEK)
                }
                val endTimeForDate =
                    workingHoursForSelectedCalendarDay?.getEndTimeAsCalendarInstanceForDay(
                        calendar,
                    )

                allowedMinutesArrayForCurrentHour =
                    allowedMinutesArrayForCurrentHour
                        .filter { minutesNumberFromArray ->
                            minutesNumberFromArray <= (endTimeForDate?.get(MINUTE) ?: 0)
                        }
                        .toIntArray()
            }
        }

        // When filtering leaves no minutes, the previous picker data stays in place.
        if (allowedMinutesArrayForCurrentHour.isNotEmpty()) {
            timePickerDataState.value =
                TimePickerData(
                    displayedHour = calendar.get(HOUR_OF_DAY),
                    displayedMinute = allowedMinutesArrayForCurrentHour.first(),
                    allowedHours = allowedHoursArrayForCurrentTime,
                    allowedMinutes = allowedMinutesArrayForCurrentHour,
                )
        }
    }

    /**
     * Rebuilds every screen string for the locale from the stored translations. Afterwards it
     * refreshes the delayed-time summary and the option titles, so these follow a language change
     * even when the selected time has not changed.
     */
    internal fun updateTranslationStringsForLocale(locale: Locale) {
        val translations = this.translations
        if (translations != null) {
            stringsState.value =
                CallbackInitializationStrings(
                    title = translations.callbackTitle?.getLocalized(locale),
                    message = translations.callbackMessage?.getLocalized(locale),
                    callbackPhoneNumberEmptyError = translations.callbackPhoneNumberEmptyError?.getLocalized(
                        locale,
                    ),
                    callbackPhoneNumberFormatError = translations.callbackPhoneNumberFormatError?.getLocalized(
                        locale,
                    ),
                    phoneNumberInputHint = translations.callbackPhoneNumberInputHint?.getLocalized(
                        locale,
                    ),
                    // Agreement
                    agreementCheckboxTitle = translations.callbackAgreementCheckboxTitle?.getLocalized(
                        locale,
                    ),
                    agreementCheckboxError = translations.callbackAgreementCheckboxError?.getLocalized(
                        locale,
                    ),
                    // Calling time
                    callbackTimeOptionsHeader = translations.callbackTimeOptionsHeader?.getLocalized(
                        locale,
                    ),
                    callbackTimeOptionNow = translations.callbackTimeOptionNow?.getLocalized(
                        locale,
                    ),
                    callbackTimeOptionLater = translations.callbackTimeOptionLater?.getLocalized(
                        locale,
                    ),
                    delayedCallbackTimeFormat = translations.callbackDelayedTimeFormat?.getLocalized(
                        locale,
                    ),
                    delayedCallbackTimeEarlierThanCurrentTimeError =
                    translations.callbackDelayedTimeEarlierThanCurrentTimeError?.getLocalized(
                        locale,
                    ),
                    delayedCallbackTimeIsNotWithinWorkingHoursError =
                    translations.callbackDelayedTimeIsNotWithinWorkingHoursError?.getLocalized(
                        locale,
                    ),
                    timeSelectionDialogTitle = translations.callbackTimeSelectionDialogTitle?.getLocalized(
                        locale,
                    ),
                    timeSelectionDialogHours = translations.callbackTimeSelectionDialogHours?.getLocalized(
                        locale,
                    ),
                    timeSelectionDialogMinutes = translations.callbackTimeSelectionDialogMinutes?.getLocalized(
                        locale,
                    ),
                    // Footer
                    footerShrank = translations.callbackFooterShrank?.getLocalized(
                        locale,
                    ),
                    footerExpandAction = translations.callbackFooterExpandAction?.getLocalized(
                        locale,
                    ),
                    footerExpanded = translations.callbackFooterExpanded?.getLocalized(
                        locale,
                    ),
                    // CTA
                    confirmButton = translations.callbackConfirmButton?.getLocalized(
                        locale,
                    ),
                    callbackRequestErrorMessage = translations.callbackRequestErrorMessage?.getLocalized(
                        locale,
                    ),
                    today = translations.callbackToday?.getLocalized(locale),
                )
        }

        // Runs even when translations is null, so the summary and titles may use empty strings.
        updateSelectedDelayedDateText(selectedDelayedDateFlow.value)
        callingOptionsTitlesState.value =
            mapOf(
                NOW to (stringsState.value?.callbackTimeOptionNow ?: ""),
                LATER to (stringsState.value?.callbackTimeOptionLater ?: ""),
            )
    }

    /**
     * The order matters. The config and translations are stored first, so the picker setup and the
     * working-hours check below can use them, and the strings exist before the first summary text
     * is built.
     */
    fun initWithCallbackConfig(newValue: CallbackConfig) {
        this.callbackConfig = newValue
        translations = newValue.localization
        analytics = newValue.analytics

        updateTranslationStringsForLocale(userService.preferredLanguage.value ?: Locale.getDefault())
        initCallbackTimePickerData()

        // Should calling option be visible at all
        if (callbackConfig?.isTimeWithinWorkingHours() == true) {
            // When a call right now is possible, both options are shown and NOW is preselected.
            // Otherwise only LATER is offered and selected.
            callingOptionsVisibilityState.value = true
            callingOptionsState.value = listOf(NOW, LATER)
            onCallingOptionSelect(NOW)
        } else {
            // Hide calling option (only one option available delayed calling)
            callingOptionsVisibilityState.value = false
            callingOptionsState.value = listOf(LATER)
            onCallingOptionSelect(LATER)
        }
    }

    fun onAgreeCheckedUpdate(isAgreed: Boolean) {
        agreementCheckState.value = isAgreed
    }

    fun onCallingOptionSelect(selectedOption: CallingOptionType) {
        // If the option is not in the current list, the index becomes -1.
        selectedCallingOptionsState.value = callingOptionsState.value.indexOf(selectedOption)
        isLaterCallingOptionSelectedState.value = selectedOption == LATER
    }

    /**
     * The non-short-circuit and runs both checks every time, so the phone and agreement errors can
     * show together.
     */
    fun onConfirm() {
        // Only if all requirements are met start the request
        if (!(
                isValidSlovakPhoneNumber(phoneNumberState.value) and
                    isAgreementCheckboxSelected()
            )
        ) {
            return
        }

        // Format to international number
        val formattedPhoneNumber = formatSlovakPhoneNumberToInternational(phoneNumberState.value)
        // The normalized number replaces the input, so the request and the field both use it. If
        // formatting fails, the input stays as typed.
        phoneNumberState.value = formattedPhoneNumber ?: phoneNumberState.value

        if (isLaterCallingOptionSelectedState.value) {
            if (isSelectedDelayedTimeValid(selectedDelayedDateFlow.value)) {
                // Formats the delayed time in UTC as an ISO-like string with a literal Z. The same
                // string goes to the repository and into the analytics event.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val delayedDate = dateFormat.format(selectedDelayedDateFlow.value.time)
                requestAddPhoneCall(delayedDate = delayedDate)

                analytics?.buttonDelayedCall?.let { tagName ->
                    analyticsLogger.logEvent(
                        BasicAnalyticsTag(
                            tagName,
                            mapOf(
                                "callback_time" to delayedDate,
                            ),
                        ),
                    )
                }
            }
        } else {
            // An immediate call skips the delayed-time checks altogether.
            requestAddPhoneCall()
            analytics?.buttonImmediateCall?.let { analyticsBody ->
                analyticsLogger.logEvent(BasicAnalyticsTag(analyticsBody))
            }
        }
    }

    /**
     * Applies a picked date while keeping the previous hour and minute if they fall within working
     * hours on that date. Otherwise the time moves to the start of that date's closest working
     * hours. A null timestamp uses the current date. Either way the flow then opens the time
     * picker.
     */
    fun onDateSelected(selectedDateTimestamp: Long?) {
        val previouslySelectedTime = selectedDelayedDateFlow.value
        val timeForSelectedDate = Calendar.getInstance()
        selectedDateTimestamp?.let { timeForSelectedDate.timeInMillis = it }
        timeForSelectedDate.set(HOUR_OF_DAY, previouslySelectedTime.get(HOUR_OF_DAY))
        timeForSelectedDate.set(MINUTE, previouslySelectedTime.get(MINUTE))

        // Keep the previously selected time if it is within working hours on the new date
        if (callbackConfig?.isTimeWithinWorkingHours(timeForSelectedDate) == true) {
            selectedDelayedDateFlow.value = timeForSelectedDate
        } else {
            val previouslySelectedDate = Calendar.getInstance()
            selectedDateTimestamp?.let { previouslySelectedDate.timeInMillis = it }
            callbackConfig?.bringTimeToBeginningOfClosestWorkingHours(previouslySelectedDate)
            selectedDelayedDateFlow.value = previouslySelectedDate
        }

        dateTimeSelectionState.value = DateTimeSelectionState.TIME
    }

    fun onDateSelectionDismissed() {
        dateTimeSelectionState.value = DateTimeSelectionState.NOTHING
    }

    fun onDateSelectionTriggered() {
        dateTimeSelectionState.value = DateTimeSelectionState.DATE
    }

    /**
     * The dismiss event is lost if nothing collects dismissObservable when it is emitted.
     */
    fun onDismiss() {
        viewModelScope.launch {
            dismissObservable.emit(Unit)
        }
    }

    fun onExpandFooterAction() {
        isFooterExpandedState.value = true
    }

    fun onPhoneNumberUpdate(phoneNumber: String) {
        phoneNumberState.value = phoneNumber
    }

    /**
     * Only rebuilds the picker options for a tentative hour. The stored delayed time is not
     * changed until onTimeSelected confirms it.
     */
    fun onTimePickerSelectedHourTemporarilyChanged(hour: Int) {
        // Save current value into calendar instance
        val calendarWithTime =
            Calendar.getInstance().apply {
                timeInMillis = selectedDelayedDateFlow.value.timeInMillis
                set(HOUR_OF_DAY, hour)
            }

        // Update time picker data
        updateTimePickerData(calendarWithTime)
    }

    /**
     * Takes the hour and minute from selectedTime in the device zone and applies them to the
     * stored delayed date. The value is saved and the dialog closed only if the validation passes.
     * Otherwise the validator's toast shows and the dialog stays open.
     */
    fun onTimeSelected(selectedTime: Long?) {
        val selectedTimeGMT00WithSelectedHour =
            Calendar.getInstance().apply {
                selectedTime?.let { timeInMillis = it }
            }
        val calendarSelectedDateWithNewTime =
            Calendar.getInstance().apply { timeInMillis = selectedDelayedDateFlow.value.timeInMillis }

        calendarSelectedDateWithNewTime.set(
            HOUR_OF_DAY,
            selectedTimeGMT00WithSelectedHour.get(HOUR_OF_DAY),
        )
        calendarSelectedDateWithNewTime.set(MINUTE, selectedTimeGMT00WithSelectedHour.get(MINUTE))

        // Validate if selected time is inside working hours
        if (isSelectedDelayedTimeValid(selectedTime = calendarSelectedDateWithNewTime)) {
            selectedDelayedDateFlow.value = calendarSelectedDateWithNewTime
            onTimeSelectionDismissed()
        }
    }

    fun onTimeSelectionDismissed() {
        dateTimeSelectionState.value = DateTimeSelectionState.NOTHING
    }

    /**
     * Clears the input without touching phoneNumberInputErrorState.
     */
    fun resetPhoneNumber() {
        phoneNumberState.value = ""
    }
}
