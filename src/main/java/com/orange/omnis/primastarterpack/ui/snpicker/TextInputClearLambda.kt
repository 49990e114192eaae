/*
 * Wraps an icon button as a composable lambda; clicking it calls onValueChange with an empty
 * string.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

private class TextInputClearLambda(private val onValueChange: (String) -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = {
            onValueChange("")
        }, content = {

        })

    }
}
