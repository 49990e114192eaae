package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * labelRes must be a string resource id, because it is resolved during composition.
 */
private class TextInputLabelLambda(private val labelRes: Int) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        Text(text = stringResource(id = labelRes))
    }
}
