package com.orange.omnis.library.contact.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

interface ContactService {

    fun getContact(contactNumber: String): LiveData<Contact?>
    /**
     * Returns the contact directly instead of through LiveData, so the caller waits for the
     * result.
     */
    fun getContactBackground(contactNumber: String): Contact?

    fun getSearchIndexList(): LiveData<List<String?>>
    fun getSearchList(): LiveData<PagingData<Contact>>

    fun searchContact(filter: String)

}
