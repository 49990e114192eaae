package com.orange.omnis.library.consumptionhistory.ui.activity

import org.kodein.di.TypeReference as G_2
import androidx.lifecycle.ViewModelProvider

// Captures the generic type for the DI lookup.
internal class ViewModelFactoryTypeCapture : G_2<ViewModelProvider.Factory>()
