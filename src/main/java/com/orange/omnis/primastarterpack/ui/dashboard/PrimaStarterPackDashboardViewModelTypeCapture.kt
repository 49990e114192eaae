package com.orange.omnis.primastarterpack.ui.dashboard

import org.kodein.di.TypeReference
import androidx.lifecycle.ViewModelProvider

/**
 * Fixes ViewModelProvider.Factory as the type argument TypeReference receives, through this concrete
 * subclass.
 */
internal class PrimaStarterPackDashboardViewModelTypeCapture : TypeReference<ViewModelProvider.Factory>()
