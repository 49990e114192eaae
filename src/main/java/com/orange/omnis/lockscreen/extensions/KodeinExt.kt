/*
 * Lazy ViewModel getters for Kodein-aware activities and fragments take their ViewModelProvider
 * factory from Kodein. A binder helper tags ViewModel bindings with the class name. Nothing
 * resolves until first access.
 */
package com.orange.omnis.lockscreen.extensions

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
 * direct.instance() infers its type from the ViewModelProvider constructor, so Kodein must bind a
 * ViewModelProvider.Factory.
 */
inline fun <reified VM : ViewModel, T> T.viewModel(): Lazy<VM> where T : FragmentActivity, T : KodeinAware =
    lazy {
        ViewModelProvider(
            this,
            direct.instance()
        )[VM::class.java]
    }

/**
 * Scoped to the fragment itself, so each fragment has its own instance.
 */
inline fun <reified VM : ViewModel, T> T.viewModel(): Lazy<VM> where T : androidx.fragment.app.Fragment, T : KodeinAware =
    lazy {
        ViewModelProvider(
            this,
            direct.instance()
        )[VM::class.java]
    }

/**
 * Scoped to the host activity, so the instance is shared with it and with sibling fragments.
 * Throws InvalidClassException if the fragment has no activity at first access.
 */
inline fun <reified VM : ViewModel, T> T.activityViewModel(): Lazy<VM> where T : Fragment, T : KodeinAware =
    lazy {
        activity?.let {
            ViewModelProvider(
                it,
                direct.instance()
            )[VM::class.java]
        } ?: throw InvalidClassException("Invalid Activity")
    }

/**
 * The tag is the ViewModel's fully qualified class name, and overrides passes through unchanged.
 */
internal inline fun <reified T : ViewModel> Kodein.Builder.bindViewModel(overrides: Boolean? = null): Kodein.Builder.TypeBinder<T> =
    bind<T>(T::class.java.name, overrides = overrides)
