/*
 * Exposes the latest store locator data as observable LiveData, a list of store articles, and a
 * callback-based fetch that takes no language argument.
 */
package com.orange.omnis.storelocator.domain

import androidx.lifecycle.LiveData

import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.model.StoreLocator

interface StoreLocatorService {

    val storeLocator: LiveData<StoreLocator?>

    fun getListOfStoreArticles(): List<Article>

    fun getStoreLocators(onComplete: (Result<StoreLocator>) -> Unit)

}
