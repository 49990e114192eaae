package com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.io.InvalidClassException

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

/**
 * Inflates a [ViewModel] with Kodein.
 */
internal inline fun <reified VM: ViewModel, T> T.viewModel() where T : FragmentActivity, T : KodeinAware =
    lazy { ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(VM::class.java) }

/**
 * Inflates a [ViewModel] with Kodein.
 */
internal inline fun <reified VM: ViewModel, T> T.viewModel() where T : Fragment, T : KodeinAware =
    lazy { ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(VM::class.java) }

/**
 * Inflates a [ViewModel] with Kodein sharing it with its Activity.
 */
internal inline fun <reified VM: ViewModel, T> T.activityViewModel() where T : Fragment, T : KodeinAware =
    lazy {
        val activity = activity ?: throw InvalidClassException("Invalid Activity")
        ViewModelProvider(activity, direct.instance<ViewModelProvider.Factory>()).get(VM::class.java)
    }

//The below extension needs to be called inside kodein modules
internal inline fun <reified T : ViewModel>  Kodein.Builder.bindViewModel(
    overrides: Boolean? = null
): Kodein.Builder.TypeBinder<T> {
    return bind<T>(T::class.java.name, overrides)
}
