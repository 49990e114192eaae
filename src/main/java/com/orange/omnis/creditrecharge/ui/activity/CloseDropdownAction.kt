/*
 * Callback that collapses a dropdown by writing false into the shared expanded-state holder.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.runtime.MutableState

internal class CloseDropdownAction(private val isDropdownExpandedDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isDropdownExpandedDelegate.value = false
    }
}
