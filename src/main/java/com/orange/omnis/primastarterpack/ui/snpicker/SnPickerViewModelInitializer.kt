/*
 * Lazily supplies the activity-scoped picker view model, which is built by a factory fetched from
 * the activity's Kodein container.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import org.kodein.di.TT
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class SnPickerViewModelInitializer(private val activity: FragmentActivity) :
    Function0<ViewModel> {
    /**
     * The cast throws if the activity is not KodeinAware, and the captured type keeps the
     * factory's generic type available for the lookup.
     */
    override fun invoke(): ViewModel {
        // The factory is resolved from the DI container without a tag.
        val factory: ViewModelProvider.Factory = (activity as KodeinAware).direct
            .dkodein.Instance(TT(SnPickerViewModelFactoryCapture()), null)

        // An instance already stored for the activity is returned as is, so the factory creates it
        // only on the first call.
        return ViewModelProvider(activity, factory)
            .get(PrimaStarterPackSnPickerViewModel::class.java)
    }
}
