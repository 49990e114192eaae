/*
 * Supplies a reusable composable that draws Material's filled clear icon, labelled "Clear" for
 * accessibility.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val clearIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = "Clear"
    )
}
