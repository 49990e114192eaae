package com.orange.omnis.primastarterpack.ui.dashboard

import com.orange.omnis.primastarterpack.ui.dialog.PrimaStarterPackDialogManager
import org.kodein.type.TypeReference

/**
 * Type token used to look up the dialog manager instance.
 */
class DialogManagerInstanceCapture : TypeReference<PrimaStarterPackDialogManager>()
