package com.orange.omnis.feature.favnum.ui.data

/**
 * The header of a group in the master lists: its label and the description read by accessibility.
 */
data class GroupLabel(
    val text: String,
    val contentDescription: String,
)
