package com.orange.omnis.config

/**
 * Search starts once the query has [searchQueryMinLength] characters.
 */
data class SearchConfiguration(
    val searchQueryMinLength: Int = 3
)
