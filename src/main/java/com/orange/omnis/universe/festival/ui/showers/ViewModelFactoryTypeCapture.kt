package com.orange.omnis.universe.festival.ui.showers

import org.kodein.di.TypeReference
import androidx.lifecycle.ViewModelProvider

/**
 * Passed to DKodein.Instance when ShowersViewModelProvider looks up the factory.
 */
class ViewModelFactoryTypeCapture : TypeReference<ViewModelProvider.Factory>()
