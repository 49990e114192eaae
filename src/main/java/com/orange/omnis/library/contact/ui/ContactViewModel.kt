package com.orange.omnis.library.contact.ui

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.orange.omnis.library.contact.domain.Contact

internal class ContactViewModel(contact: Contact, previousContact: Contact?, filter: String?) : ViewModel() {

    val contactName = contact.displayName

    /**
     * A null filter matches any number, so the first one is used. No match leaves the
     * number null.
     */
    val contactNumber = contact.phoneNumbers.find {
        it.number.contains(filter ?: "")
    }?.number

    // Header letter is only shown when it differs from the previous contact's one
    val contactHeader = previousContact?.displayName?.let { getHeader(it) }.let { oldHeader ->
        getHeader(contact.displayName).takeIf { newHeader ->
            !TextUtils.equals(newHeader, oldHeader)
        }
    }

    val contactUri: Uri? = contact.photoThumbnailUri

    /**
     * An empty name gives a null header.
     */
    private fun getHeader(name: String) = name.getOrNull(0)?.toString()?.uppercase()
}
