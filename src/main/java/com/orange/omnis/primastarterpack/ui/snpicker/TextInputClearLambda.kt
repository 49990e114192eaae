package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class TextInputClearLambda(private val onValueChange: (String) -> Unit) :
    Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Clearing reports an empty string through onValueChange and leaves the text state to the
        // caller.
        IconButton(
            onClick = {
            onValueChange("")
        }, content = {

        })

    }
}
