/*
 * Wraps the list of dialog entries, and the list itself may be null.
 */
package com.orange.omnis.library.infodialog.data.model

data class InfoDialogResponse(
    val dialogs: List<InfoDialogEvent>?
)
