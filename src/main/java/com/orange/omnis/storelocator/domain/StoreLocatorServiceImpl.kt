/*
 * Loads store locator data in the user's preferred language, keeps the last successful result in
 * LiveData for observers, and builds articles from the ace catalog named STOREINFOS. The LiveData
 * changes only on success, so a failed fetch leaves the previous value in place while the callback
 * still receives the failure.
 */
package com.orange.omnis.storelocator.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.model.StoreLocator
import com.orange.omnis.universe.ace.domain.AceService

import java.util.Locale

internal class StoreLocatorServiceImpl(private val storeLocatorRepository: StoreLocatorRepository,
                                       private val userService: UserService,
                                       private val aceService: AceService,
                                       private val analyticsLogger: AnalyticsLogger?) : StoreLocatorService {

    private val _storeLocator = MutableLiveData<StoreLocator?>()

    override val storeLocator: LiveData<StoreLocator?> = _storeLocator

    /**
     * Returns an empty list when the catalogs are not loaded, no STOREINFOS catalog exists, or
     * that catalog has no items.
     */
    override fun getListOfStoreArticles(): MutableList<Article> {
        val list = mutableListOf<Article>()
        aceService.aceCatalogs.value?.firstOrNull {
            it.name == "STOREINFOS"
        }?.items?.forEach { item ->
            list.add(Article(item.title, item.description))
        }
        return list
    }

    override fun getStoreLocators(onComplete: (Result<StoreLocator>) -> Unit) {
        // Falls back to the device's default locale when no preferred language is set; a French
        // locale, for example, sends "fr".
        storeLocatorRepository.getStoreLocators((userService.preferredLanguage.value ?: Locale.getDefault()).language.lowercase(Locale.ROOT)) {
            it.onSuccess { storeLocator ->
                _storeLocator.updateValue(storeLocator)
                onComplete(Result.success(storeLocator))
            }
            it.onFailure {
                onComplete(Result.failure(it))
            }
        }
    }

}
