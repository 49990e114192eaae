// Stand-in for Kodein's android-x bindViewModel (not served for Kodein 6): binds a view model
// tagged with its class name, the key under which the app's ViewModelProvider.Factory looks it up.
package org.kodein.di.android.x

import androidx.lifecycle.ViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind

inline fun <reified VM : ViewModel> Kodein.Builder.bindViewModel(
    tag: Any? = null,
    overrides: Boolean? = null
): Kodein.Builder.TypeBinder<VM> = bind<VM>(tag ?: VM::class.java.name, overrides)
