package com.orange.omnis.universe.festival.ui.showers

import org.kodein.di.TypeReference as G_2
import androidx.lifecycle.ViewModelProvider

/**
 * Passed to K_2.a when ShowersViewModelProvider looks up the factory.
 */
class ViewModelFactoryTypeCapture : G_2<ViewModelProvider.Factory>()
