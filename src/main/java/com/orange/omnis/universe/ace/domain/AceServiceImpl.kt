/*
 * Keeps catalog LiveData in step with the user's preferred language. A permanent observer on that
 * language starts a repository load, and the load's callback publishes the list and the error.
 * onClear must be called to detach the observer.
 */
package com.orange.omnis.universe.ace.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService

import java.util.Locale

class AceServiceImpl(
    private val aceRepository: AceRepository,
    private val userService: UserService
) : AceService {

    private val _aceCatalogs: MutableLiveData<List<AceCatalog>> = MutableLiveData()
    override val aceCatalogs: LiveData<List<AceCatalog>> = _aceCatalogs
    private val _aceCatalogsError: MutableLiveData<OmnisError> = MutableLiveData()
    override val aceCatalogsError: LiveData<OmnisError> = _aceCatalogsError

    /**
     * Kept in a field so that onClear removes the same instance that init registered.
     */
    private val preferredLanguageObserver = PreferredLanguageObserver()

    init {
        // observeForever needs no lifecycle owner and delivers a value that is already set, so a
        // load may start during construction.
        userService.preferredLanguage.observeForever(preferredLanguageObserver)
    }

    fun onClear() {
        userService.preferredLanguage.removeObserver(preferredLanguageObserver)
    }

    override fun refreshCatalogs() {
        // Does nothing while no language is set.
        userService.preferredLanguage.value?.also {
            aceRepository.getCatalogs(it) {
                _aceCatalogs.updateValue(it.getOrNull())
                _aceCatalogsError.updateValue(it.omnisErrorOrNull())
            }
        }
    }

    inner class PreferredLanguageObserver : Observer<Locale?> {
        override fun onChanged(language: Locale?) {
            refreshCatalogs()
        }
    }
}
