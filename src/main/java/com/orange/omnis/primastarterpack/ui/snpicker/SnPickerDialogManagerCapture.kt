package com.orange.omnis.primastarterpack.ui.snpicker

import org.kodein.di.TypeReference
import com.orange.omnis.primastarterpack.ui.dialog.PrimaStarterPackDialogManager

// Captures the dialog manager's generic type for the DI lookup.
internal class SnPickerDialogManagerCapture :
    TypeReference<PrimaStarterPackDialogManager>()
