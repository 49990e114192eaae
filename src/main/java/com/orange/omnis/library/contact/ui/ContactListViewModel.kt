/*
 * Drives a contact search screen. searchContact stores the query in filter and asks ContactService
 * to search, and the service's searchList and searchIndexList are exposed as they are. Two
 * mediators combine the latest results with the query. One offers the typed text as a number to
 * select when the results are empty and the query looks like a phone number. The other shows the
 * empty state when the results are empty and the query does not look like a phone number.
 */
package com.orange.omnis.library.contact.ui

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.ContactService

internal class ContactListViewModel(private val contactService: ContactService) : ViewModel() {

    val filter = MutableLiveData<String?>(null)

    val contactList: LiveData<PagedList<Contact>> = contactService.searchList

    val contactIndexList: LiveData<List<String>> = contactService.searchIndexList

    val showSelectButton = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(contactList) {
            // The two mediators recompute whenever either the results or the filter changes, so
            // the flags can never contradict each other.
            postValue(it.isEmpty() && isValidPhoneNumber(filter.value))
        }
        addSource(filter) {
            // Before any results arrive, orTrue counts the list as empty, so a phone-like query
            // already shows the select button.
            postValue((contactList.value?.isEmpty().orTrue()) && isValidPhoneNumber(it))
        }
    }

    val showEmptyList = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(contactList) {
            postValue(it.isEmpty() && !isValidPhoneNumber(filter.value))
        }
        addSource(filter) {
            postValue((contactList.value?.isEmpty().orTrue()) && !isValidPhoneNumber(it))
        }
    }

    val enableSelectButton = MutableLiveData<Boolean>(true)

    val contactHeader: MutableLiveData<String> = MutableLiveData()

    fun searchContact(filter: String?) {
        // postValue hands the change to the main thread, so filter observers see it after this
        // call returns.
        this.filter.postValue(filter)
        contactService.searchContact(filter)
    }

    /**
     * A null query gives false.
     */
    private fun isValidPhoneNumber(number: String?) = number?.let { Patterns.PHONE.matcher(it).matches() }.orFalse()
}
