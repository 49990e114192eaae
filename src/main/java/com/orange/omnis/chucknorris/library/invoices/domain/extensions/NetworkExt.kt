package com.orange.omnis.chucknorris.library.invoices.domain.extensions

import com.dropbox.android.external.store4.FetcherResult as c_2
import com.dropbox.android.external.store4.StoreRequest as j_2

import com.orange.omnis.chucknorris.library.invoices.common.DataRequestType

import retrofit2.Call

/**
 * Blocks the calling thread. Any Exception is caught and returned as a result instead of being
 * thrown.
 */
internal fun <T : Any> Call<T>.executeAsFetcherResult(): c_2<T> {
    return try {
        val response = this.execute()
        // A successful response with a null body is treated as an error.
        if (response.isSuccessful && response.body() != null) {
            c_2.Data(response.body()!!)
        } else {
            // Capture an error response and return it as an error result
            c_2.Error.Message(response.errorBody()?.string().orEmpty())
        }
    } catch (e: Exception) {
        // Handle case when something is wrong with Call execution (for example no internet)
        c_2.Error.Exception(e)
    }
}


/**
 * Cached passes its refresh flag along with the key. Fresh passes only the key.
 */
internal fun <K: Any> DataRequestType.toStoreRequest(key: K): j_2<K> {
    return when(this) {
        is DataRequestType.Cached -> j_2.cached(key, refresh)
        is DataRequestType.Fresh -> j_2.fresh(key)
    }
}
