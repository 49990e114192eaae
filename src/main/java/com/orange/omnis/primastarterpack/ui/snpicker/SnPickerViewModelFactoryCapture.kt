package com.orange.omnis.primastarterpack.ui.snpicker

import org.kodein.di.TypeReference
import androidx.lifecycle.ViewModelProvider

// Captures the factory's generic type for the DI lookup.
internal class SnPickerViewModelFactoryCapture : TypeReference<ViewModelProvider.Factory>()
