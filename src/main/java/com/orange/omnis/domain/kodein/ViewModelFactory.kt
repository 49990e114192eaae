package com.orange.omnis.domain.kodein

import org.kodein.di.Kodein
import org.kodein.di.generic.instanceOrNull

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Resolves ViewModels bound through bindViewModel, keyed by the requested class name.
 */
class ViewModelFactory(private val injector: org.kodein.di.DKodein) : ViewModelProvider.Factory {
    // Falls back to reflective construction when no binding is tagged with the class name
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        injector.instanceOrNull<ViewModel>(modelClass.name) as? T ?: modelClass.newInstance()
}
