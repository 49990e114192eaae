package com.orange.omnis.feature.search.api

import android.content.Context

/**
 * Called with the context when user clicks on a feature in search results.
 */
typealias OnUserClickPerformed = (Context) -> Unit

/**
 * As a data class, two results are equal only if their click lambdas are equal too.
 */
data class SearchResult constructor(val name: String, val tag: String, val onUserClick: OnUserClickPerformed)
