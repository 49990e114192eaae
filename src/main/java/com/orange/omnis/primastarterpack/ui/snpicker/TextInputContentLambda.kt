/*
 * Wraps a vector icon as a composable lambda; contentDescription is null, so accessibility
 * services treat the icon as decorative.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

private class TextInputContentLambda(private val icon: ImageVector) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = icon, contentDescription = null)
    }
}
