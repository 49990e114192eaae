package com.orange.omnis.library.common.ui.scanner

import B0.b_2
import D0.g_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * A null content description marks the icon as decorative for accessibility services.
 */
@Suppress("ktlint")
val `lambda-1`: @Composable () -> Unit = { Icon(g_2.a(b_2.a_2.a), contentDescription = null) }
