/*
 * Builds the contact edit page's state from a managed contact and signals page events.
 * initWithContact must run first: it parses the contact's managing date, then picks the info
 * message and whether deleting is allowed. onContactRemove emits on one shared flow to request
 * confirmation. removeContact then deletes through the manager and emits on a second flow.
 */
package com.orange.omnis.primastarterpack.ui.contactedit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.library.common.ui.data.UiImage
import com.orange.omnis.library.common.ui.data.UiText
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.common.ContactRepresentation
import com.orange.omnis.primastarterpack.ui.common.InfoBox
import com.orange.omnis.primastarterpack.ui.manager.PrimaStarterPackContactsManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Default ViewModel implementation for the contact edit page
 */
class PrimaStarterPackContactEditViewModel(private val contactsManager: PrimaStarterPackContactsManager) :
    ViewModel() {
    /**
     * Stays null until initWithContact sets it, so the page has no state before that call.
     */
    val stateObservable = mutableStateOf<ContactEditState?>(null)
    /**
     * Created with no replay, so an emission made while nobody collects is not kept for later
     * collectors.
     */
    val contactDeletionConfirmationDialogObservable = MutableSharedFlow<Unit>()
    val contactOperationSuccessfullyPerformedObservable = MutableSharedFlow<Unit>()
    /**
     * True only when the text parses as day/month/four-digit year and that day is today or
     * earlier; a future day gives false.
     */
    private fun isDateInPastOrNow(dateString: String): Boolean {
        return try {
            val givenDate = LocalDate.parse(dateString, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            givenDate.plusDays(30)
            val currentDate = LocalDate.now()
            givenDate.isBefore(currentDate) || givenDate.isEqual(currentDate)
        } catch (_: DateTimeParseException) {
            false
        }
    }

    /**
     * Initialize the ViewModel with the provided managed contact
     */
    fun initWithContact(contact: Contact) {
        // This flag decides both which message is shown and whether delete is enabled.
        val alreadyExecuted = contact.managingDate?.let { isDateInPastOrNow(it) }.orTrue()
        // A past or current managing date shows the delete message and enables delete.
        stateObservable.value = if (alreadyExecuted) {
            ContactEditState(
                InfoBox(
                    icon = UiImage.Drawable(R.drawable.ic_info_bundle),
                    text = UiText.fromHtmlStringRes(
                        R.string.psp_mng_num_change_delete_msg
                    )
                ),
                true
            )
        } else {
            // A future or unparsable date puts the date text into the message and keeps delete
            // disabled.
            ContactEditState(
                InfoBox(
                    icon = UiImage.Drawable(R.drawable.ic_info_bundle),
                    text = UiText.fromHtmlStringRes(
                        R.string.psp_mng_num_not_possible_change_delete_msg,
                        contact.managingDate.orEmpty()
                    )
                ),
                false
            )
        }
    }

    /**
     * To be invoked when the user requests to remove the managed contact
     */
    fun onContactRemove() {
        // emit is a suspend call, so it runs in a coroutine tied to the ViewModel's lifetime.
        viewModelScope.launch {
            contactDeletionConfirmationDialogObservable.emit(Unit)
        }
    }

    /**
     * Remove the managed contact
     */
    fun removeContact(contact: Contact?) {
        // Finds the contact's position in the manager's current list by equality and removes it at
        // that index; the success signal follows only after this call returns.
        contactsManager.removeContact(contactsManager.contacts.value.indexOf(contact as ContactRepresentation))
        viewModelScope.launch {
            contactOperationSuccessfullyPerformedObservable.emit(Unit)
        }
    }
}
