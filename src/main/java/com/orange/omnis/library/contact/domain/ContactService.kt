/*
 * Contract for finding a contact by number, observed or directly, and for a filtered paged search
 * published through searchList and searchIndexList.
 */
package com.orange.omnis.library.contact.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

interface ContactService {

    fun getContact(contactNumber: String): LiveData<Contact?>
    fun getContactBackground(contactNumber: String): Contact?

    val searchIndexList: LiveData<List<String>>
    val searchList: LiveData<PagedList<Contact>>

    fun searchContact(filter: String?)

}
