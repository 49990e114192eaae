/*
 * Keeps a list of at most three contact slots, each either a placeholder or a chosen phone
 * contact, and publishes it as a StateFlow along with a derived list of UI items. At startup,
 * initialize fills the slots with placeholders and, if READ_CONTACTS is granted, reads the device
 * address book on the IO dispatcher into an observable list. Once that load ends, selected
 * contacts whose numbers match a device entry are swapped for that entry. Every edit assigns a new
 * list to the flow, so collectors see each change.
 */
package com.orange.omnis.primastarterpack.ui.manager

import android.Manifest
import android.app.Application
import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.compose.runtime.mutableStateListOf
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.flamingo.entities.AdditionalCharacteristicsDto
import com.orange.omnis.library.common.ui.data.UiImage
import com.orange.omnis.library.common.utils.phonenumbers.PhoneNumbersUtils
import com.orange.omnis.osk.library.startupmanager.OskStartupProcess
import com.orange.omnis.permissions.Permissions
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.common.ContactPlaceholder
import com.orange.omnis.primastarterpack.ui.common.ContactRepresentation
import com.orange.omnis.primastarterpack.ui.common.ContactUiItem
import com.orange.omnis.primastarterpack.ui.extensions.asPhoneNumber
import com.orange.omnis.primastarterpack.ui.extensions.formatPhoneNumberToSlovakLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrimaStarterPackContactsManager(private val application: Application) :
    OskStartupProcess {

    private val _contacts = MutableStateFlow<List<ContactRepresentation>>(emptyList())
    val contacts = _contacts.asStateFlow()

    /**
     * Builds one UI item per slot, keeping its position. Placeholders get the add-number label
     * with a 1-based suffix, so index 1 shows the label followed by " 2". Other items are cast to
     * Contact, and the contact is null if the cast fails. Eager sharing keeps the value current
     * even with no collectors.
     */
    val contactsUiItems: StateFlow<List<ContactUiItem>> = _contacts
        .map { items ->
            items.mapIndexed { index, item ->
                if (item.isPlaceholder) {
                    ContactUiItem(
                        index = index,
                        contact = null,
                        icon = UiImage.Drawable(
                            resId = R.drawable.ic_bundle_plus,
                        ),
                        enabled = true,
                        placeholderTitle = application.getString(R.string.psp_contact_insert_btn_add_number) + " ${index + 1}",
                    )
                } else {
                    ContactUiItem(
                        index = index,
                        contact = item as? Contact,
                        icon = UiImage.Drawable(
                            resId = R.drawable.ic_phone_star,
                        ),
                        enabled = true,
                    )
                }
            }
        }
        .stateIn(DefaultScope(), SharingStarted.Eagerly, emptyList())

    /**
     * Snapshot-state list, so Compose readers recompose when loadContactsFromDevice refills it;
     * the public property is the same list typed as read-only.
     */
    private val _deviceLoadedContacts = mutableStateListOf<Contact>()
    val deviceLoadedContacts: List<Contact> = _deviceLoadedContacts

    override fun initialize() {
        // Placeholders are set before the load starts, so the list already has three slots when
        // the background load refreshes it.
        createEmptyContacts()
        loadContactsFromDevice()
    }

    fun loadContactsFromDeviceIfEmpty() {
        // An empty result, such as no permission yet or no contacts with a phone number, makes
        // every call retry the query.
        if (deviceLoadedContacts.isEmpty()) {
            loadContactsFromDevice()
        }
    }

    fun clearContacts() {
        // Leaves an empty list rather than placeholders, so addContact can fill up to three slots
        // again.
        _contacts.value = _contacts.value.toMutableList().apply { clear() }
    }

    fun addContact(contact: ContactRepresentation): Boolean {
        // Appends at the end; after initialize the list already holds three placeholders, so this
        // returns false until clearContacts runs.
        return if (_contacts.value.size < MAX_CONTACTS) {
            _contacts.value = _contacts.value + contact
            true
        } else {
            false
        }
    }

    fun isContactAlreadyAdded(contact: Contact): Boolean {
        // Matches by number, not by identity; items for which asPhoneNumber yields null count as
        // no match through orFalse.
        return _contacts.value.any { item ->
            item.asPhoneNumber()?.let {
                PhoneNumbersUtils.arePhoneNumbersEqual(it, contact.number)
            }.orFalse()
        }
    }

    fun removeContact(index: Int) {
        val currentContacts = _contacts.value.toMutableList()
        if (index in currentContacts.indices) {
            // The slot becomes a placeholder instead of being removed, so the other slots keep
            // their indices; an out-of-range index is ignored.
            currentContacts[index] = ContactPlaceholder()
            _contacts.value = currentContacts
        }
    }

    fun updateContact(index: Int, contact: Contact) {
        val currentContacts = _contacts.value.toMutableList()
        if (index in currentContacts.indices) {
            // Overwrites whatever the slot held; an out-of-range index leaves the list unchanged.
            currentContacts[index] = contact
            _contacts.value = currentContacts
        }
    }

    fun containsContacts(): Boolean {
        return _contacts.value.any { it is Contact }
    }

    fun loadContactsFromDevice() {
        // Without the permission, nothing is queried and previously loaded device contacts stay as
        // they are.
        if (!Permissions.isGranted(application, Manifest.permission.READ_CONTACTS))
            return

        DefaultScope().launch(Dispatchers.IO) {
            val contacts = mutableListOf<Contact>()

            val resolver: ContentResolver = application.contentResolver
            val cursor = resolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                null, null, null,
                "${ContactsContract.Contacts.DISPLAY_NAME} ASC"
            )

            cursor?.use {
                val nameIndex = it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                val idIndex = it.getColumnIndex(ContactsContract.Contacts._ID)
                val hasPhoneIndex = it.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                val photoIndex = it.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)

                while (it.moveToNext()) {
                    val contactId =
                        it.getString(idIndex) //get the unique ID assigned to each contact on the device
                    // Rows without a display name are skipped entirely.
                    val contactName = it.getString(nameIndex) ?: continue
                    val hasPhone = it.getInt(hasPhoneIndex)
                    val photoUri = it.getString(photoIndex)

                    // Only contacts flagged with a phone number get a second query, filtered by
                    // their contact id.
                    if (hasPhone > 0) {
                        // This is used to get the contacts phone number
                        val phoneCursor = resolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                            arrayOf(contactId),
                            null
                        )

                        phoneCursor?.use { pc ->
                            val phoneIndex =
                                pc.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            // Only the first phone row is read, so a contact with several numbers
                            // appears once, with one number.
                            if (pc.moveToFirst() && phoneIndex >= 0) {
                                val phoneNumber = pc.getString(phoneIndex)!!

                                contacts.add(
                                    Contact(
                                        number = phoneNumber,
                                        name = contactName,
                                        photoUri = photoUri,
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // The list is replaced only after the whole cursor is read, so repeated loads never
            // duplicate entries.
            _deviceLoadedContacts.clear()
            _deviceLoadedContacts.addAll(contacts)

            refreshSelectedContacts()
        }
    }

    fun getContactsMappedAsAdditionalCharacteristics(): List<AdditionalCharacteristicsDto> {
        // Always yields exactly MAX_CONTACTS entries, named by 1-based slot. For slots
        // [placeholder, Contact], the result is lnu_sn1 "", lnu_sn2 with the formatted number, and
        // lnu_sn3 "" because getOrNull returns null for the missing third slot.
        val contactsMapped = (0 until MAX_CONTACTS).map { index ->
            val contact = _contacts.value.getOrNull(index) as? Contact
            if (contact != null) {
                AdditionalCharacteristicsDto(
                    name = "lnu_sn${index + 1}",
                    value = formatPhoneNumberToSlovakLocal(contact.number)
                )
            } else {
                AdditionalCharacteristicsDto(
                    name = "lnu_sn${index + 1}",
                    value = ""
                )
            }
        }
        return contactsMapped
    }

    private fun createEmptyContacts() {
        // Initialize with three placeholder contacts
        val emptyContacts = List(MAX_CONTACTS) { ContactPlaceholder() }
        _contacts.value = emptyContacts
    }

    private fun refreshSelectedContacts() {
        // For each selected Contact, the first device entry with an equal number replaces it,
        // taking its name and photo. The device object itself is put in the slot, with its
        // managingDate overwritten by the selected one. Placeholders and unmatched contacts pass
        // through unchanged.
        _contacts.update { current -> current.map { representation ->
            if (representation is Contact) {
                val match = deviceLoadedContacts.firstOrNull {
                    PhoneNumbersUtils.arePhoneNumbersEqual(it.number, representation.number)
                }

                match?.apply { managingDate = representation.managingDate } ?: representation
            } else {
                representation
            }
        } }
    }

    companion object {
        /**
         * Bounds the slot count for addContact, createEmptyContacts and the characteristics
         * mapping.
         */
        private const val MAX_CONTACTS = 3
    }
}
