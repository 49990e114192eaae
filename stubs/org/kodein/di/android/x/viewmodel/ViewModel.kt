// Stand-in for Kodein's android-x view-model module (org.kodein.di.android.x.viewmodel), which is not
// served for Kodein 6: only the viewModel() delegate the app calls. The view model comes from the
// ViewModelProvider.Factory bound in the Kodein of the activity or fragment that asks for it.
package org.kodein.di.android.x.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

inline fun <reified VM : ViewModel> KodeinAware.viewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this as ViewModelStoreOwner, direct.instance<ViewModelProvider.Factory>())[VM::class.java]
}
