package com.orange.omnis.library.consumptionhistory.ui.activity

import org.kodein.di.TypeReference
import androidx.lifecycle.ViewModelProvider

// Captures the generic type for the DI lookup.
internal class ViewModelFactoryTypeCapture : TypeReference<ViewModelProvider.Factory>()
