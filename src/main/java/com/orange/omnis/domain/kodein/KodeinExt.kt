/*
 * Lazily resolves ViewModels through the Kodein-injected ViewModelProvider.Factory, binds
 * ViewModel types tagged with their class name, and sorts injected lists when a delegate is read.
 */
package com.orange.omnis.domain.kodein

import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.direct
import org.kodein.di.generic.instance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Resolution is deferred until first access, so the Kodein container must be ready by then.
 */
inline fun <reified VM : ViewModel, T> T.viewModel() where T : FragmentActivity, T : KodeinAware = lazy {
    ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(VM::class.java)
}

inline fun <reified VM : ViewModel, T> T.viewModel() where T : Fragment, T : KodeinAware = lazy {
    ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(VM::class.java)
}

/**
 * Shares the ViewModel with the host activity; throws if the fragment is not yet attached.
 */
inline fun <reified VM : ViewModel, T> T.activityViewModel() where T : Fragment, T : KodeinAware = lazy {
    ViewModelProvider(this.activity ?: throw Exception("Invalid Activity"), direct.instance<ViewModelProvider.Factory>()).get(VM::class.java)
}

/**
 * Tags the binding with the fully qualified class name, a key a factory can rebuild from
 * modelClass.name.
 */
inline fun <reified T : ViewModel> org.kodein.di.Kodein.Builder.bindViewModel(overrides: Boolean? = null): org.kodein.di.Kodein.Builder.TypeBinder<T> {
    return bind<T>(T::class.java.name, overrides)
}

// DI delegates

fun <T : Any, R : Any> org.kodein.di.KodeinProperty<T>.map(transform: (T) -> R) = org.kodein.di.KodeinPropertyMap(this, transform)

/**
 * Elements whose selector returns null sort first; the descending variant puts them last.
 */
fun <T : Any, R : Comparable<R>> org.kodein.di.KodeinProperty<List<T>>.sortedBy(selector: (T) -> R?): org.kodein.di.KodeinPropertyMap<List<T>, List<T>> =
    map { list -> list.sortedBy(selector) }

fun <T : Any, R : Comparable<R>> org.kodein.di.KodeinProperty<List<T>>.sortedByDescending(selector: (T) -> R?): org.kodein.di.KodeinPropertyMap<List<T>, List<T>> =
    map { list -> list.sortedByDescending(selector) }
