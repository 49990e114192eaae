/*
 * Backs the Prima Starter Pack dashboard screen by loading the customer's consumption plan
 * options, picking the Prima Starter Pack option and turning its status into a screen type, texts
 * and bullet items. Creation triggers the option fetch, whose callback sets the option field, the
 * screen type and the initial contacts in the shared contacts manager. The contacts manager's
 * flows and the screen type feed the derived title, button text and button visibility flows.
 * Clicks either subscribe the option with the chosen numbers or emit one-shot events that the UI
 * collects for navigation, pickers and error messages.
 */
package com.orange.omnis.primastarterpack.ui.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.primastarterpack.PrimaStarterPackEntryScreen
import com.orange.omnis.library.common.ui.data.UiText
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.common.utils.phonenumbers.PhoneNumbersUtils
import com.orange.omnis.primastarterpack.domain.service.OskOptionsService
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.common.ContactUiItem
import com.orange.omnis.primastarterpack.ui.extensions.getActivationDateAsLocalDate
import com.orange.omnis.primastarterpack.ui.extensions.asPhoneNumber
import com.orange.omnis.primastarterpack.ui.extensions.getNumbersAsContactRepresentations
import com.orange.omnis.primastarterpack.ui.manager.PrimaStarterPackContactsManager
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.domain.Option
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PrimaStarterPackDashboardViewModel(
    private val application: Application,
    private val careService: CareService,
    private val optionsService: OskOptionsService,
    private val analyticsLogger: AnalyticsLogger,
    private val contactsManager: PrimaStarterPackContactsManager,
) : AndroidViewModel(application) {

    /**
     * ACTIVATE and ONGOING_ACTIVATION share the same title and button texts, and
     * ONGOING_ACTIVATION always hides the button.
     */
    enum class UiScreenType { ACTIVATE, MODIFY, ONGOING_ACTIVATION }

    /**
     * Carries the index of an empty contact slot, so the UI can open the picker for that position.
     */
    val openContactsPickerObservable = MutableSharedFlow<Int>()

    private val uiScreenType = MutableStateFlow(UiScreenType.ACTIVATE)

    /**
     * Started eagerly so the value is readable before any collector attaches, and it starts on the
     * activation title matching the initial ACTIVATE type.
     */
    val title: StateFlow<Int> = uiScreenType
        .map {
            when (it) {
                UiScreenType.ACTIVATE -> R.string.psp_service_activation_main_screen_title
                UiScreenType.ONGOING_ACTIVATION -> R.string.psp_service_activation_main_screen_title
                UiScreenType.MODIFY -> R.string.mng_num_endless_calls_list_title
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = R.string.psp_service_activation_main_screen_title)

    val buttonTitle: StateFlow<Int> = uiScreenType
        .map {
            when (it) {
                UiScreenType.ACTIVATE -> R.string.psp_service_activation_added_number_btn_activate
                UiScreenType.ONGOING_ACTIVATION -> R.string.psp_service_activation_added_number_btn_activate
                UiScreenType.MODIFY -> R.string.mng_num_endless_calls_list_btn_confirm
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = R.string.psp_service_activation_added_number_btn_activate)

    val bundleTitle = MutableStateFlow(R.string.psp_service_activation_main_screen_name)

    /**
     * Exposed straight from the contacts manager, so edits made through the manager show up here
     * without going through this view model.
     */
    val contactsUiItems: StateFlow<List<ContactUiItem>> = contactsManager.contactsUiItems

    // The button is shown only when the selected numbers differ from the ones stored on the option
    val isButtonVisible: StateFlow<Boolean> = combine(
        uiScreenType,
        contactsManager.contacts,
    ) { uiScreenType, newContacts ->
        when {
            uiScreenType == UiScreenType.ONGOING_ACTIVATION -> {
                false
            }

            // Entries that are not Contact instances are ignored here, so a list holding only
            // empty slots keeps the button hidden.
            newContacts.filterIsInstance<Contact>().isEmpty() -> {
                false
            }

            // The option is a plain field rather than a flow, so this check is only re-run when
            // the screen type or the contacts list emits.
            primaStarterPackOption == null -> {
                false
            }

            else -> {
                // The stored numbers are matched against the device contacts the same way as in
                // handleFetchedOptions, so both lists use the same representation.
                val originalContacts = primaStarterPackOption
                    ?.getNumbersAsContactRepresentations(contactsManager.deviceLoadedContacts)
                    ?: return@combine false

                val newPhoneNumbers = newContacts.map { it.asPhoneNumber() }
                val originalPhoneNumbers = originalContacts.map { it.asPhoneNumber() }

                // The comparison is by position: new [A, B] against stored [A] differs in size and
                // shows the button, while [A, B] against [B, A] is also a change because index 0
                // holds A on one side and B on the other.
                if (newPhoneNumbers.size != originalPhoneNumbers.size) {
                    true
                } else {
                    newPhoneNumbers.indices.any { i ->
                        val newNumber = newPhoneNumbers[i]
                        val originalNumber = originalPhoneNumbers[i]
                        when {
                            // A slot without a number on both sides counts as unchanged, and a
                            // number present on only one side counts as a change.
                            newNumber == null && originalNumber == null -> false
                            newNumber != null && originalNumber != null -> {
                                !PhoneNumbersUtils.arePhoneNumbersEqual(newNumber, originalNumber)
                            }

                            else -> true
                        }
                    }
                }
            }
        }
    }
        .map { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    /**
     * Set to true when a subscription starts and back to false when its callback arrives, whatever
     * the result.
     */
    val isLoading = MutableStateFlow(false)

    val statusDescription = MutableStateFlow<String?>(null)

    val bulletItems = MutableStateFlow<List<UiText>?>(null)

    /**
     * Stays null until the options callback finds the Prima Starter Pack option, and
     * onActivationClick does nothing but redirect to a failure result while it is null.
     */
    private var primaStarterPackOption: Option? = null

    /**
     * These flows have no replay, so an event emitted while no collector is active is dropped.
     */
    val contactEditRedirectObservable = MutableSharedFlow<Contact>()
    val resultScreenRedirectObservable = MutableSharedFlow<Boolean>()
    val errorMessageObservable = MutableSharedFlow<String>()

    init {
        // Runs before the fetch because the fetch callback matches the option's numbers against
        // contactsManager.deviceLoadedContacts.
        contactsManager.loadContactsFromDeviceIfEmpty()

        fetchOptionInfo()
    }

    private fun extractCustomErrorCode(errorMessage: String?): Int? {
        if (errorMessage == null) return null
        // Pulls a signed integer out of text such as "Return value is: -21" or "Return value
        // is:-3", and the optional whitespace allows both; no match, or a number too large for an
        // Int, gives null.
        val regex = "Return value is:\\s*(-?\\d+)".toRegex()
        val matchResult = regex.find(errorMessage)
        return matchResult?.groupValues?.get(1)?.toIntOrNull()
    }

    private fun fetchOptionInfo() {
        // Without a preferred plan nothing is fetched and the screen keeps its initial ACTIVATE
        // state.
        careService.preferredPlan.value?.let { consumptionPlan ->
            optionsService.getConsumptionPlanOptions(consumptionPlan.id) { result ->
                if (result.isSuccess) {
                    // Null entries are dropped before the search, and a failed result only records
                    // the exception.
                    handleFetchedOptions(result.getOrThrow().filterNotNull())
                }
                result.exceptionOrNull()?.let {
                    FirebaseUtils.recordException(ExceptionContext(it))
                }
            }
        }
    }

    private fun handleFetchedOptions(options: List<Option>) {
        // Id of the Prima Starter Pack option
        val primaStarterPackOption =
            options.firstOrNull { it.id == "13394459" }

        if (primaStarterPackOption != null) {
            this.primaStarterPackOption = primaStarterPackOption
            // Day and month are written without leading zeros, separated by dots, followed by the
            // four-digit year.
            val dtf = DateTimeFormatter.ofPattern("d.M.yyyy")
            // ACTIVATED maps to the MODIFY screen type, and every status other than ACTIVATED or
            // ACTIVATION_IN_PROGRESS maps to ACTIVATE, so the title and button texts follow that
            // mapping.
            when (primaStarterPackOption.status) {
                Option.Status.ACTIVATED -> {
                    uiScreenType.value = UiScreenType.MODIFY
                    statusDescription.value = null
                    val activatedBulletItems = listOf(
                        UiText.fromHtmlStringRes(R.string.mng_num_endless_calls_list_desc1),
                        UiText.fromHtmlStringRes(R.string.mng_num_endless_calls_list_desc2),
                    )
                    bulletItems.value = activatedBulletItems
                    // The two-item list is published first and only replaced by a three-item list
                    // when the activation date can be read, so a missing date still leaves two
                    // bullets.
                    primaStarterPackOption.getActivationDateAsLocalDate()?.let { activationDateAsLocalDate ->
                        bulletItems.value = listOf(
                            *activatedBulletItems.toTypedArray(),
                            UiText.fromHtmlStringRes(
                                R.string.mng_num_endless_calls_list_desc3,
                                activationDateAsLocalDate.plusMonths(3).format(dtf),
                            ),
                        )
                    }
                }

                Option.Status.ACTIVATION_IN_PROGRESS -> {
                    uiScreenType.value = UiScreenType.ONGOING_ACTIVATION
                    statusDescription.value =
                        application.getString(R.string.psp_service_activation_added_number_ongoing_activation)
                    bulletItems.value = null
                }

                else -> {
                    // Any status other than ACTIVATED or ACTIVATION_IN_PROGRESS lands here, and
                    // the third bullet uses today's date plus three months instead of an
                    // activation date.
                    uiScreenType.value = UiScreenType.ACTIVATE
                    statusDescription.value = null
                    bulletItems.value = listOf(
                        UiText.fromHtmlStringRes(R.string.psp_service_activation_main_screen_desc1),
                        UiText.fromHtmlStringRes(R.string.psp_service_activation_main_screen_desc2),
                        UiText.fromHtmlStringRes(
                            R.string.psp_service_activation_main_screen_desc3,
                            LocalDate.now().plusMonths(3).format(dtf)
                        ),
                    )
                }
            }

            // The manager's contacts are replaced only when the option holds numbers, so an empty
            // option keeps whatever the manager already had. Each addContact call emits a new
            // list, which re-runs isButtonVisible with the option field already set.
            primaStarterPackOption.getNumbersAsContactRepresentations(contactsManager.deviceLoadedContacts)
                .let { initialContactRepresentations ->
                    if (initialContactRepresentations.isNotEmpty()) {
                        contactsManager.clearContacts()
                        initialContactRepresentations.forEach {
                            contactsManager.addContact(it)
                        }
                    }
                }
        }
    }

    /**
     * Only the nine listed codes map to a message, and any other code is recorded and gives null.
     */
    private fun mapErrorCodeToErrorMessage(errorCode: Int): Int? {
        return when (errorCode) {
            -3 -> R.string.mng_num_endless_calls_list_no_changes
            -2 -> R.string.mng_num_endless_calls_list_expired_benefit
            -1 -> R.string.psp_service_activation_added_number_no_number_msg
            -21 -> R.string.psp_service_activation_added_number_not_eligible_desc1
            -22 -> R.string.psp_service_activation_added_number_not_eligible_desc2
            -23 -> R.string.psp_service_activation_added_number_not_eligible_desc3
            -11 -> R.string.psp_service_activation_added_number_not_valid_desc1
            -12 -> R.string.psp_service_activation_added_number_not_valid_desc2
            -13 -> R.string.psp_service_activation_added_number_not_valid_desc3
            else -> {
                FirebaseUtils.recordException(ExceptionContext(Exception("Cannot map Prima Starter Pack error code $errorCode to dedicated error message")))
                return null
            }
        }
    }

    fun onActivationClick() {
        careService.preferredPlan.value?.let { consumptionPlan ->
            primaStarterPackOption?.let { option ->
                viewModelScope.launch { isLoading.emit(true) }
                optionsService.subscribeOption(
                    planId = consumptionPlan.id,
                    option = option,
                    additionalCharacteristics = contactsManager.getContactsMappedAsAdditionalCharacteristics(),
                ) { result ->
                    viewModelScope.launch { isLoading.emit(false) }
                    // A success result goes to the result screen with true, and a failure result
                    // takes the branch below, because a Result holds either a value or an
                    // exception.
                    if (result.isSuccess) {
                        viewModelScope.launch {
                            resultScreenRedirectObservable.emit(true)
                        }
                    }

                    result.exceptionOrNull()?.apply {
                        // A failure whose message carries a known code, for example -22, shows its
                        // mapped text and keeps the user on this screen; an unknown or missing
                        // code instead goes to the result screen with false.
                        val customErrorCode = extractCustomErrorCode(errorMessage = message)
                        val errorMessage =
                            customErrorCode?.let { mapErrorCodeToErrorMessage(errorCode = it) }
                        if (errorMessage != null) {
                            viewModelScope.launch {
                                errorMessageObservable.emit(application.getString(errorMessage))
                            }
                        } else {
                            viewModelScope.launch {
                                resultScreenRedirectObservable.emit(false)
                            }
                        }
                    }
                }
            } ?: viewModelScope.launch {
                resultScreenRedirectObservable.emit(false)
            }
        } ?: viewModelScope.launch {
            resultScreenRedirectObservable.emit(false)
        }
    }

    /**
     * The parameter is a whole ContactUiItem: a filled slot opens the editor for its contact, and
     * an empty slot opens the picker with the item's own index.
     */
    fun onContactEditClick(index: ContactUiItem) {
        index.contact
            ?.let {
                viewModelScope.launch { contactEditRedirectObservable.emit(it) }
            }
            ?: viewModelScope.launch { openContactsPickerObservable.emit(index.index) }
    }

    /**
     * Logs the entry-screen analytics event each time the UI reports the dashboard as opened.
     */
    fun onPrimaStarterPackDashboardOpened() {
        analyticsLogger.logEvent(PrimaStarterPackEntryScreen())
    }

}
