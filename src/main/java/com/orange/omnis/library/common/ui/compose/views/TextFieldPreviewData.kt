/*
 * Holds one text field preview case, including its display caption.
 */
package com.orange.omnis.library.common.ui.compose.views

data class TextFieldPreviewData(
    val name: String,
    val value: String,
    val label: String?,
    val placeholder: String?,
    val isError: Boolean,
    val errorMessage: String?
)
