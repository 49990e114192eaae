/*
 * Backs a screen for picking a contact to fill or replace an entry in a managed contact list.
 * Device contacts are loaded through the manager. A picked contact is checked for duplicates, and
 * the check emits either a duplicate event or a confirmation request. On confirmation the contact
 * is written at a position or appended, and then a dismiss event fires. The init calls must run
 * before confirmation if a specific entry is to be targeted.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.manager.PrimaStarterPackContactsManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PrimaStarterPackSnPickerViewModel(
    application: Application,
    private val primaStarterPackContactsManager: PrimaStarterPackContactsManager,
) : AndroidViewModel(application) {

    private var contactPosition: Int? = null
    private var contactToReplace: Contact? = null
    /**
     * These shared flows have no replay, so events emitted while nothing is collecting are
     * dropped.
     */
    val duplicatedContactAddingAttemptObservable = MutableSharedFlow<Unit>()
    private fun dismissActivity() {
        viewModelScope.launch {
            dismissActivityObservable.emit(Unit)
        }
    }

    val dismissActivityObservable = MutableSharedFlow<Unit>()
    val contactSelectionConfirmationDialogObservable = MutableSharedFlow<Contact>()
    val contacts = primaStarterPackContactsManager.deviceLoadedContacts

    fun initWithContactPosition(position: Int) {
        // Negative positions are ignored, so without another target the contact is appended on
        // confirmation.
        if (position >= 0) {
            contactPosition = position
        }
    }

    fun initWithContactToReplace(contact: Contact) {
        contactToReplace = contact
    }

    fun loadContacts() = primaStarterPackContactsManager.loadContactsFromDevice()

    fun onContactSelected(contact: Contact) {
        if (primaStarterPackContactsManager.isContactAlreadyAdded(contact)) {
            viewModelScope.launch {
                duplicatedContactAddingAttemptObservable.emit(Unit)
            }
        } else {
            viewModelScope.launch {
                contactSelectionConfirmationDialogObservable.emit(contact)
            }
        }
    }

    fun onContactSelectionConfirmed(contact: Contact) {
        with(primaStarterPackContactsManager) {
            // A contact to replace takes priority over the stored position. If that contact is not
            // in the list, indexOf gives -1 and the new contact is appended instead.
            val position = if (contactToReplace != null) {
                contacts.value.indexOf(contactToReplace!!)
            } else {
                contactPosition
            }
            if (position != null && position >= 0) {
                updateContact(position, contact)
            } else {
                addContact(contact)
            }
        }
        dismissActivity()
    }

    fun onPhoneEntered(phoneNumber: String) {
        onContactSelected(Contact(phoneNumber))
    }
}
