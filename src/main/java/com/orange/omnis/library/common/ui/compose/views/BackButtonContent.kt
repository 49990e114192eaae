/*
 * Draws a clickable back-arrow icon button that passes each click on to the caller's onBackPressed
 * callback.
 */
package com.orange.omnis.library.common.ui.compose.views

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun BackButtonContent(onBackPressed: () -> Unit) {
    IconButton(
        onClick = { onBackPressed() }
    ) {
        // The auto-mirrored arrow flips to point right in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
        )
    }
}
