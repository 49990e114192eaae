/*
 * These Composable wrappers read Resources from LocalContext and pass them to the slot types'
 * resource-based text functions, so UI code needs no Context of its own.
 */
@file:JvmName("PausalikOverallViewModelKt")

package com.orange.omnis.library.pausalik.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun FreeNumberSlot.Empty.label(): String {
    val ctx = LocalContext.current
    return displayLabel(ctx.resources)
}

@Composable
fun FreeNumberSlot.Filled.statusMessages(): List<String?> {
    val ctx = LocalContext.current
    return getStatusMessages(ctx.resources)
}
