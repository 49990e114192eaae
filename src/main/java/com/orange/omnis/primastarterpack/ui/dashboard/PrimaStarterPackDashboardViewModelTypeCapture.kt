package com.orange.omnis.primastarterpack.ui.dashboard

import org.kodein.di.TypeReference as G_2
import androidx.lifecycle.ViewModelProvider

/**
 * Fixes ViewModelProvider.Factory as the type argument G_2 receives, through this concrete
 * subclass.
 */
internal class PrimaStarterPackDashboardViewModelTypeCapture : G_2<ViewModelProvider.Factory>()
