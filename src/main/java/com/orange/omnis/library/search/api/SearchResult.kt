/*
 * Holds one search hit: its name, its tag and its click action.
 */
package com.orange.omnis.library.search.api

import android.content.Context

class SearchResult @JvmOverloads constructor(
    val name: String,
    val tag: String,
    var isNativeFeature: Boolean = true
) {
    /**
     * Does nothing until it is replaced.
     */
    var onUserClick: (Context) -> Unit = {}
}
