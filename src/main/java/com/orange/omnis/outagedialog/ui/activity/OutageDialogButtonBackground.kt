/*
 * The two background styles a dialog button can be drawn with.
 */
package com.orange.omnis.outagedialog.ui.activity

enum class OutageDialogButtonBackground {
    FILLED,
    OUTLINED
}
