/*
 * Reads device contacts through the contacts provider and exposes them as a paged, filterable list
 * plus a single-number lookup. searchContact builds a positional data source whose first load
 * publishes the full index list, whose size sets the total count, along with the first page. Later
 * pages query by LIMIT and OFFSET. Each page query fetches matching contact rows, then queries
 * each contact's phone rows by lookup key and merges them into one Contact. getContact runs the
 * phone-number lookup on cursorIO and posts the result to a LiveData.
 */
package com.orange.omnis.library.contact.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import timber.log.Timber
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.Contact.Companion.flattenPhoneNumber
import com.orange.omnis.library.contact.domain.ContactService

class ContactFetcher(val context: Context) : ContactService {
    private val _searchList = MutableLiveData<PagedList<Contact>>()
    override val searchList: LiveData<PagedList<Contact>> = _searchList

    /**
     * Receives the current search's index list from loadInitial; postValue lets it be set from a
     * background thread.
     */
    internal val _searchIndexList = MutableLiveData<List<String>>()
    override val searchIndexList: LiveData<List<String>> = _searchIndexList

    /**
     * With no filter the whole contact table is queried. Otherwise the filter becomes a path
     * segment of the provider's filter URI. Both ask the provider to drop duplicate entries.
     */
    private fun contactUri(filter: String?): Uri = (if (filter == null)
        ContactsContract.Contacts.CONTENT_URI.buildUpon()
    else
        ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon().appendPath(filter))
        .appendQueryParameter("remove_duplicate_entries", "true")
        .build().also { Timber.v("Build contactUri: $it") }

    private fun hasContactPermission() = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PERMISSION_GRANTED

    private fun phoneUri(): Uri {
        return ContactsContract.CommonDataKinds.Phone.CONTENT_URI.buildUpon()
            .appendQueryParameter("remove_duplicate_entries", "true")
            .build()
    }

    /**
     * Blocking page load that reuses the index query's selection and sort, plus LIMIT and OFFSET,
     * so page positions match the index order. For example, limit 20 and offset 40 gives rows 41
     * to 60. A contact whose phone rows merge to null is skipped, so a page can be shorter than
     * limit.
     */
    internal fun searchContactBackground(context: Context, filter: String?, limit: Int, offset: Int): List<Contact> {
        Timber.d("Fetching $limit contacts for filter '$filter' at offset $offset (on thread ${Thread.currentThread()})")
        val contentResolver = context.contentResolver
        val contactUri = contactUri(filter)
        val phoneUri = phoneUri()

        val results = mutableListOf<Contact>()
        contentResolver.query(
            contactUri,
            Contact.indexProjection,
            selection, null,
            getSortOrder(limit, offset)
        )?.use { contactIndexCursor ->

            contactIndexCursor.forEach { // CONTACT -->

                val lookup = it.getString(contactIndexCursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))

                /* PHONES */

                val lookupSelection = "${ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY} is \'${lookup}\'"
                // No sort is given here because the order across contacts comes from the outer
                // query.
                contentResolver.query(
                    phoneUri,
                    Contact.searchContactProjection,
                    lookupSelection, null,
                    null /* Order already set while getting ids */
                )?.use { phoneCursor ->

                    val contact = phoneCursor.tolist { c ->
                        Contact.createSearchContactFromCursor(c)
                    }.let {
                        // Reduces the per-phone rows to one Contact or null; a null result is not
                        // added below.
                        it.flattenPhoneNumber()
                    }

                    if (contact != null) {
                        results.add(contact)
                    }

                }
            }
        }

        Timber.d("posting results for $filter ${results.size}/$limit items at $offset")
        results.forEachIndexed { i, u -> Timber.v("Contact $i : $u") }
        return results
    }

    /**
     * Returns one entry per matching contact in full sort order, without paging. A missing cursor
     * yields an empty list.
     */
    internal fun searchIndexBackground(context: Context, filter: String?) = context.contentResolver.query(
        contactUri(filter), Contact.indexProjection,
        selection, null,
        sortOrder
    )?.use {
        it.tolist { c -> Contact.createIndexFromCursor(c) }
    } ?: emptyList()

    /**
     * Returns at once. The LiveData stays empty until the cursorIO lookup posts its result, which
     * may be null.
     */
    override fun getContact(contactNumber: String): LiveData<Contact?> {
        val liveData = MutableLiveData<Contact?>()

        ContactExecutors.cursorIO.execute {
            val result = getContactBackground(contactNumber)
            liveData.postValue(result)
        }

        return liveData
    }



    /**
     * Without READ_CONTACTS permission this returns null and never queries. Otherwise the
     * URL-encoded number is appended to the phone lookup filter URI, and only the first matching
     * row is parsed.
     */
    override fun getContactBackground(contactNumber: String): Contact? {
        if (hasContactPermission()) {
        val cr = context.contentResolver
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber))
            val contactLookupCursor = cr.query(uri, Contact.getContactProjection, null, null, null)
        contactLookupCursor?.use {
            return it.first { c ->
                Contact.createGetContactFromCursor(c)
            }
        }
        }
        return null
    }

    /**
     * Replaces searchList with a new paged list for filter. Range loads run on cursorIO, and their
     * results are delivered on the main thread.
     */
    override fun searchContact(filter: String?) {

        val factory = object : DataSource.Factory<Int, Contact>() {
            // A single data source instance is held here and returned by create().
            private val dataSource = object : PositionalDataSource<Contact>() {
                override fun loadInitial(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<Contact>) {
                    val indexList = searchIndexBackground(context, filter)
                    _searchIndexList.postValue(indexList)

                    val contactList = searchContactBackground(context, filter, CONTACT_SEARCH_PAGE_SIZE, 0)
                    // The first page always starts at position 0, and the total is the index size.
                    // For example, 95 matches with 20 loaded leaves 75 placeholders.
                    callback.onResult(contactList, 0, indexList.size)
                }

                override fun loadRange(params: PositionalDataSource.LoadRangeParams, callback: PositionalDataSource.LoadRangeCallback<Contact>) {
                    // The library's requested start position and size become OFFSET and LIMIT.
                    callback.onResult(searchContactBackground(context, filter, params.loadSize, params.startPosition))
                }
            }

            override fun create(): DataSource<Int, Contact> = dataSource
        }

        val config = PagedList.Config.Builder().setPageSize(CONTACT_SEARCH_PAGE_SIZE).setEnablePlaceholders(true).build()
        val contactPagedList = PagedList.Builder(factory.create(), config)
            .setFetchExecutor(ContactExecutors.cursorIO).setNotifyExecutor(ContactExecutors.mainThread)
            .build()

        _searchList.postValue(contactPagedList)
    }

    companion object {

        private const val CONTACT_SEARCH_PAGE_SIZE = 20

        // Names starting with a latin letter first, then the rest, each in localized order
        private const val sortOrder =
            "CASE WHEN sort_key GLOB '[a-zA-Z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u017f]*' THEN 0 ELSE 1 END ASC, sort_key COLLATE LOCALIZED ASC"

        /**
         * Carries paging inside the sort-order argument. For example, limit 20 and offset 40
         * appends "LIMIT 20 OFFSET 40".
         */
        private fun getSortOrder(limit: Int, offset: Int) = "$sortOrder LIMIT $limit OFFSET $offset"

        /**
         * Keeps visible-group contacts that have a phone number. Both the index and page queries
         * use it, so counts and positions agree.
         */
        private const val selection =
            "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1 AND ${ContactsContract.Contacts.IN_VISIBLE_GROUP}= 1"

    }
}
