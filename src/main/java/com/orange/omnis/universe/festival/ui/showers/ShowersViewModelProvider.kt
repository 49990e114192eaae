package com.orange.omnis.universe.festival.ui.showers

import Ei.K_2
import Ei.n_2
import Ei.p_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates the activity's view model with the factory bound in the activity's DI container. */
class ShowersViewModelProvider(private val activity: FragmentActivity) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        // Keyed by activity, so repeated calls return one instance per ViewModelStore; activity
        // must implement n_2 or the cast throws.
        return ViewModelProvider(
            activity,
            p_2.f(activity as n_2).d().c(K_2.a(ViewModelFactoryTypeCapture()), null)
        )[FestivalShowersActivityViewModel::class.java]
    }
}
