/*
 * Wraps a text label as a composable lambda that resolves the labelRes string resource id at
 * composition time.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class TextInputLabelLambda(private val labelRes: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = stringResource(id = labelRes))
    }
}
