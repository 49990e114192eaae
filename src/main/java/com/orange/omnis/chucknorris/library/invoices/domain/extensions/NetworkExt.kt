package com.orange.omnis.chucknorris.library.invoices.domain.extensions

import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.StoreRequest

import com.orange.omnis.chucknorris.library.invoices.common.DataRequestType

import retrofit2.Call

/**
 * Blocks the calling thread. Any Exception is caught and returned as a result instead of being
 * thrown.
 */
internal fun <T : Any> Call<T>.executeAsFetcherResult(): FetcherResult<T> {
    return try {
        val response = this.execute()
        // A successful response with a null body is treated as an error.
        if (response.isSuccessful && response.body() != null) {
            FetcherResult.Data(response.body()!!)
        } else {
            // Capture an error response and return it as an error result
            FetcherResult.Error.Message(response.errorBody()?.string().orEmpty())
        }
    } catch (e: Exception) {
        // Handle case when something is wrong with Call execution (for example no internet)
        FetcherResult.Error.Exception(e)
    }
}


/**
 * Cached passes its refresh flag along with the key. Fresh passes only the key.
 */
internal fun <K: Any> DataRequestType.toStoreRequest(key: K): StoreRequest<K> {
    return when(this) {
        is DataRequestType.Cached -> StoreRequest.cached(key, refresh)
        is DataRequestType.Fresh -> StoreRequest.fresh(key)
    }
}
