/*
 * Exposes store-locator data from StoreLocatorService to the UI and tracks the progress of loading
 * it. getStoreLocators moves state from NOT_STARTED to ON_GOING, then to DONE or FAILED, setting
 * error on failure. The list helpers read the service's current storeLocator value and return
 * empty results while it is still null.
 */
package com.orange.omnis.storelocator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.storelocator.domain.StoreLocatorService
import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.model.StoreLocator

class StoreLocatorViewModel(
    private val storeLocatorService: StoreLocatorService
) : ViewModel() {

    private val _state: MutableLiveData<State> = MutableLiveData()
    val state: LiveData<State> = _state

    private val _error: MutableLiveData<OmnisError?> = MutableLiveData()
    val error: LiveData<OmnisError?> = _error

    init {
        _state.value = State.NOT_STARTED
    }

    val storeLocator: LiveData<StoreLocator?> = storeLocatorService.storeLocator

    enum class State {
        NOT_STARTED, ON_GOING, DONE, FAILED
    }

    fun getCitiesList(): List<String> {
        val citiesList = mutableListOf<String>()
        // Cities without a name are skipped, so the list can be shorter than cities.
        for (city in storeLocator.value?.cities.orEmpty()) {
            city.city?.let { citiesList.add(it) }
        }
        return citiesList
    }

    fun getCountryName(): String {
        // Returns the first non-blank country found across all stores' places, or an empty string
        // if none has one.
        for (store in storeLocator.value?.stores.orEmpty())
            for (place in store.place.orEmpty()) {
                place.geographicCustomAddress?.apply {
                    if (!country.isNullOrBlank())
                        return country!!
                }
            }
        return ""
    }

    fun getListOfStoreArticles(): List<Article> {
        return storeLocatorService.getListOfStoreArticles()
    }

    fun getServicesList(): List<String> {
        val servicesList = mutableListOf<String>()
        for (productofferingcategory
        in storeLocator.value?.productofferingcategories.orEmpty()) {
            productofferingcategory.productOfferingCategoryName?.let { servicesList.add(it) }
        }
        return servicesList
    }

    fun getServicesListFromStores(): List<String> {
        val servicesList = mutableListOf<String>()
        val storeLocator = storeLocatorService.storeLocator.value

        storeLocator?.stores.orEmpty().forEach { store ->
            for (category
            in store.relatedProductOfferingCategoryAsStrings)
                // The contains check keeps each category once, in the order first seen, at the
                // cost of a linear scan per insert.
                if (!servicesList.contains(category))
                    servicesList.add(category)
        }

        return servicesList
    }

    fun getStoreLocators(onComplete: (result: Result<StoreLocator>) -> Unit) {
        _state.updateValue(State.ON_GOING)
        storeLocatorService.getStoreLocators { result ->
            if (result.isSuccess) {
                // On success the result goes to onComplete before state is set to DONE. On failure
                // onComplete is never called, and the error is mapped with omnisErrorOrNull, which
                // may yield null.
                onComplete(result)
                _state.updateValue(State.DONE)
            }
            result.exceptionOrNull()?.run {
                _error.updateValue(result.omnisErrorOrNull())
                _state.updateValue(State.FAILED)
            }
        }
    }
}
