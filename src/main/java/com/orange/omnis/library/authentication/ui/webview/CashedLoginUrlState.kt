/*
 * Pairs a cached login URL with a fetched flag; the defaults mean nothing has been fetched.
 */
package com.orange.omnis.library.authentication.ui.webview

data class CashedLoginUrlState(
    val isFetched: Boolean = false,
    val url: String? = null
)
