/*
 * Declares the callback-based contract for loading store locator data in a given language.
 */
package com.orange.omnis.storelocator.domain

import com.orange.omnis.storelocator.model.StoreLocator

interface StoreLocatorRepository {

    fun getStoreLocators(language: String, onComplete: (Result<StoreLocator>) -> Unit)

}
