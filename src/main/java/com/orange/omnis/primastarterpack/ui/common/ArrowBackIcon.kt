/*
 * A singleton composable lambda that draws the filled back-arrow icon, so it can be passed
 * wherever a @Composable () -> Unit slot is expected.
 */
package com.orange.omnis.primastarterpack.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ArrowBackIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Filled.ArrowBack, contentDescription = "Arrow Back")
    }

}
