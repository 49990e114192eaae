/*
 * Holds fixed composable slots for the edit screen's icons, button labels and an empty
 * placeholder. They are stored as values, so callers pass them straight in as content lambdas
 * without building new lambdas.
 */
package com.orange.omnis.library.pausalik.ui.activity.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.orange.omnis.library.pausalik.ui.R

internal val emptyContent: @Composable () -> Unit = { }

/**
 * The auto-mirrored arrow flips in right-to-left layouts. Its description is what accessibility
 * services read aloud.
 */
internal val backNavigationIcon: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Default.ArrowBack,
        contentDescription = "Späť"
    )
}

internal val personIcon: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // A null description marks the icon as decorative for accessibility.
        Icon(imageVector = Icons.Default.Person, contentDescription = null)
    }
}

/**
 * The `RowScope` receiver lets this lambda fill a button's content slot. The label comes from
 * string resources, so it follows the locale.
 */
internal val changeNumberButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.free_calls_number_change_btn))
}

internal val removeNumberButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.free_calls_number_delete_btn))
}
