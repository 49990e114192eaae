package com.orange.omnis.primastarterpack.ui.dashboard

import Ei.K_2
import Ei.n_2
import Ei.p_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class PrimaStarterPackDashboardViewModelInitializer(private val thisViewModel: FragmentActivity) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        val vmFactoryTypeToken =
            K_2.a(PrimaStarterPackDashboardViewModelTypeCapture())
        // The activity must implement n_2 or this cast throws. Later calls get the view model
        // already stored for this activity.
        return ViewModelProvider(
            thisViewModel,
            p_2.f(thisViewModel as n_2).d().c(vmFactoryTypeToken, null)
        ).get(PrimaStarterPackDashboardViewModel::class.java)
    }
}
