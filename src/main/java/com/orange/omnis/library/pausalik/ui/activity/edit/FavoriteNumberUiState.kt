/*
 * Immutable edit-screen state; the defaults give an empty, idle screen.
 */
package com.orange.omnis.library.pausalik.ui.activity.edit

data class FavoriteNumberUiState(
    val name: String = "",
    val msisdn: String = "",
    val isLoading: Boolean = false
)
