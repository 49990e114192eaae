/*
 * Describes one dialog button: its background style, an optional title and its click action.
 */
package com.orange.omnis.outagedialog.ui.activity

data class OutageDialogButtonDescription(
    val background: OutageDialogButtonBackground,
    val title: String?,
    val onClick: () -> Unit
)
