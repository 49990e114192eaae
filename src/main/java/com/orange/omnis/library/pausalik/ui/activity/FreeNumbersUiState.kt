/*
 * Screen state for free numbers: it starts with three empty slots indexed 0 to 2, no loading and
 * no error.
 */
package com.orange.omnis.library.pausalik.ui.activity

data class FreeNumbersUiState(
    val slots: List<FreeNumberSlot> = listOf(
        FreeNumberSlot.Empty(0),
        FreeNumberSlot.Empty(1),
        FreeNumberSlot.Empty(2),
    ),
    val isLoading: Boolean = false,
    val error: String? = null,
)
