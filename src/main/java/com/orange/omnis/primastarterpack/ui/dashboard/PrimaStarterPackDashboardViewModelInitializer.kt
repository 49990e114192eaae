package com.orange.omnis.primastarterpack.ui.dashboard

import org.kodein.di.TT
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class PrimaStarterPackDashboardViewModelInitializer(private val activity: FragmentActivity) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        val vmFactoryTypeToken =
            TT(PrimaStarterPackDashboardViewModelTypeCapture())
        // The activity must implement KodeinAware or this cast throws. Later calls get the view model
        // already stored for this activity.
        return ViewModelProvider(
            activity,
            (activity as KodeinAware).direct.dkodein.Instance(vmFactoryTypeToken, null)
        ).get(PrimaStarterPackDashboardViewModel::class.java)
    }
}
