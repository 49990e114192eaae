package com.orange.omnis.library.common.ui.scanner

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * A null content description marks the icon as decorative for accessibility services.
 */
@Suppress("ktlint")
val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
