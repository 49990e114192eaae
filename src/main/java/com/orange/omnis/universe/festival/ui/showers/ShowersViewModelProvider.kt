package com.orange.omnis.universe.festival.ui.showers

import org.kodein.di.TT
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates the activity's view model with the factory bound in the activity's DI container. */
class ShowersViewModelProvider(private val activity: FragmentActivity) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        // Keyed by activity, so repeated calls return one instance per ViewModelStore; activity
        // must implement KodeinAware or the cast throws.
        return ViewModelProvider(
            activity,
            (activity as KodeinAware).direct.dkodein.Instance(TT(ViewModelFactoryTypeCapture()), null)
        )[FestivalShowersActivityViewModel::class.java]
    }
}
