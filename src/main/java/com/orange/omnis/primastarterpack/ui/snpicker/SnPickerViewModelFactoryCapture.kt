package com.orange.omnis.primastarterpack.ui.snpicker

import org.kodein.di.TypeReference as G_2
import androidx.lifecycle.ViewModelProvider

// Captures the factory's generic type for the DI lookup.
internal class SnPickerViewModelFactoryCapture : G_2<ViewModelProvider.Factory>()
