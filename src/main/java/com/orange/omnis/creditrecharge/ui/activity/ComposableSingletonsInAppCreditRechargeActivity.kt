package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon contents used by the in-app credit recharge screen. */
object ComposableSingletonsInAppCreditRechargeActivity {

    internal val lambda1: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, "Clear")
    }

    /**
     * The auto-mirrored list icon flips in right-to-left layouts; its description is what screen
     * readers announce.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.List, "List of phone numbers")
    }

    /**
     * Same icon and label as lambda1, kept as its own instance.
     */
    internal val lambda3: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, "Clear")
    }
}
