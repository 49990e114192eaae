package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon contents used by the in-app credit recharge screen. */
object InAppCreditRechargeIcons {

    internal val clearWithSuggestionsIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, "Clear")
    }

    /**
     * The auto-mirrored list icon flips in right-to-left layouts; its description is what screen
     * readers announce.
     */
    internal val phoneNumbersListIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.List, "List of phone numbers")
    }

    /**
     * Same icon and label as clearWithSuggestionsIcon, kept as its own instance.
     */
    internal val clearIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, "Clear")
    }
}
