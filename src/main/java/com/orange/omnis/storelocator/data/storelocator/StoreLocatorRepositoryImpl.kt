/*
 * Fetches store locator data for a language from the API through the inherited enqueueMap helper,
 * and forwards the result, success or failure, to the caller's callback.
 */
package com.orange.omnis.storelocator.data.storelocator

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.storelocator.api.StoreLocatorApi
import com.orange.omnis.storelocator.domain.StoreLocatorRepository
import com.orange.omnis.storelocator.model.StoreLocator

internal class StoreLocatorRepositoryImpl(private val storeLocatorApi: StoreLocatorApi) : BaseRepository(), StoreLocatorRepository {

    override fun getStoreLocators(language: String, onComplete: (Result<StoreLocator>) -> Unit) {
        storeLocatorApi.getStoreLocators(language).enqueueMap(onComplete = { result ->
            result.onSuccess {
                onComplete(Result.success(it))
            }.onFailure {
                onComplete(result)
            }
        }) {
            // Identity mapping: the API response body is passed on unchanged.
            it
        }
    }

}
