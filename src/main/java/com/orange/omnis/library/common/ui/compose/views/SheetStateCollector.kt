/*
 * Collects bottom-sheet state values and calls onDismiss whenever the sheet reaches the partially
 * expanded state; expanded and hidden values are ignored.
 */
package com.orange.omnis.library.common.ui.compose.views

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterial3Api::class)
class SheetStateCollector(private val onDismiss: () -> Unit) : FlowCollector<SheetValue> {

    override suspend fun emit(value: SheetValue) {
        when (value) {
            // Each repeated PartiallyExpanded emission calls onDismiss again.
            SheetValue.PartiallyExpanded -> {
                onDismiss()
            }
            SheetValue.Expanded -> {
            }
            SheetValue.Hidden -> {
            }
        }
    }

}
