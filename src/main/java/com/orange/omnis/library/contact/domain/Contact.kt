/*
 * Models a device contact with its phone numbers and builds one from a single ContactsContract
 * cursor row. Each cursor factory reads one row, which carries one phone number, so every Contact
 * it returns holds exactly one PhoneNumber. flattenPhoneNumber then merges several such rows for
 * the same person into one Contact that holds all of their numbers. The projection arrays list the
 * columns that the matching factory looks up by name, so a query must request at least those
 * columns for its factory to read them.
 */
package com.orange.omnis.library.contact.domain

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils

/**
 * lookupKey is null and photoId is 0 unless a cursor factory fills them, as with contacts made by
 * the secondary constructor.
 */
data class Contact(
    val lookupKey: String? = null,
    val displayName: String,
    val photoThumbnailUri: Uri? = null,
    val photoUri: Uri? = null,
    val photoId: Long = 0,
    val phoneNumbers: List<PhoneNumber>
) {
    /**
     * Builds a contact that is not tied to a device entry, with no lookup key or photo and one
     * PhoneNumber made from the raw string.
     */
    constructor(name: String, phoneNumber: String) : this(
        displayName = name,
        phoneNumbers = listOf(PhoneNumber(phoneNumber))
    )

    /**
     * The view target is the contacts lookup URI with lookupKey appended as an extra path segment,
     * so it addresses the contact by lookup key rather than by row id.
     */
    fun openContactIntent(): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            data = ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon().appendPath(lookupKey).build()
        }
    }

    /**
     * Only the name and lookup key are printed, never the numbers; a contact from the secondary
     * constructor named Ann prints "Contact Ann null".
     */
    override fun toString(): String {
        return "Contact $displayName $lookupKey"
    }

    companion object {
        /**
         * These columns are read by createSearchContactFromCursor, all from the Phone data kind;
         * their order does not matter because each is looked up by name.
         */
        val searchContactProjection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
            ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL
        )

        // no photo columns
        val indexProjection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY
        )


        /**
         * These columns are read by createGetContactFromCursor: contact fields come from
         * Contactables and number fields use the PhoneLookup constants.
         */
        val getContactProjection = arrayOf(
            ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Contactables.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Contactables.PHOTO_URI,
            ContactsContract.CommonDataKinds.Contactables.PHOTO_THUMBNAIL_URI,
            ContactsContract.CommonDataKinds.Contactables.PHOTO_ID,
            ContactsContract.PhoneLookup.NORMALIZED_NUMBER,
            ContactsContract.PhoneLookup.NUMBER,
            ContactsContract.PhoneLookup.TYPE,
            ContactsContract.PhoneLookup.LABEL
        )

        /**
         * Reads the row the cursor is currently on, so the caller must move the cursor first; the
         * cursor is neither moved nor closed here.
         */
        fun createGetContactFromCursor(phoneCursor: Cursor): Contact {
            val displayName =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME))
            val lookupKey =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.LOOKUP_KEY))
            // A null photo column gives a null Uri instead of parsing, so contacts without a photo
            // keep photoUri null.
            val photoUri =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.PHOTO_URI))?.let {
                    Uri.parse(it)
                }
            val photoThumbnailUri =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.PHOTO_THUMBNAIL_URI))
                    ?.let {
                        Uri.parse(it)
                    }
            val photoId =
                phoneCursor.getLong(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.PHOTO_ID))
            // The normalized number is preferred; when that column is null the raw NUMBER is used,
            // e.g. a null normalized value and a raw "06 12" yields "06 12".
            val number =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.NORMALIZED_NUMBER))
                    ?: phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.NUMBER))
            val type =
                phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.TYPE))
            val label =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.LABEL))
            return Contact(
                lookupKey = lookupKey,
                displayName = displayName,
                photoThumbnailUri = photoThumbnailUri,
                photoUri = photoUri,
                photoId = photoId,
                phoneNumbers = listOf(
                    PhoneNumber(
                        number = number,
                        label = label,
                        type = type
                    )
                )
            )
        }
        /**
         * Same mapping as createGetContactFromCursor, but every column is read through the Phone
         * data kind names listed in searchContactProjection.
         */
        fun createSearchContactFromCursor(phoneCursor: Cursor): Contact {
            val displayName =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            val lookupKey =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY))
            val photoUri =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))?.let {
                    Uri.parse(it)
                }
            val photoThumbnailUri =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI))
                    ?.let {
                        Uri.parse(it)
                    }
            val photoId =
                phoneCursor.getLong(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_ID))
            // Normalized form first, raw dialled form as fallback when the normalized column is
            // null.
            val number =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER))
                    ?: phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            val type =
                phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
            val label =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL))
            return Contact(
                lookupKey = lookupKey,
                displayName = displayName,
                photoThumbnailUri = photoThumbnailUri,
                photoUri = photoUri,
                photoId = photoId,
                phoneNumbers = listOf(
                    PhoneNumber(
                        number = number,
                        label = label,
                        type = type
                    )
                )
            )
        }

        /**
         * Gives the section letter for a row: the first character of the display name, e.g. "ann"
         * gives "a", or "?" when the name is null or empty; any uppercasing happens in getLetter.
         */
        fun createIndexFromCursor(phoneCursor: Cursor): String {
            val displayName =
                phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            return if (!TextUtils.isEmpty(displayName)) {
                displayName.substring(0, 1)
            } else {
                "?"
            }
        }

        /**
         * Keeps the first contact's name, key and photo fields, joins all phone lists in order and
         * drops duplicates by PhoneNumber equality, e.g. rows with numbers A, B, A give one
         * contact with [A, B]; an empty list gives null.
         */
        fun List<Contact>.flattenPhoneNumber() = firstOrNull()?.copy(phoneNumbers = this.map { it.phoneNumbers }.flatten().distinct())
    }
}
