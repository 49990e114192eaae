/*
 * Holds a geographic point with a display label and an optional query.
 */
package com.orange.omnis.library.microapp.domain

data class Location(
    val latitude: Double,
    val longitude: Double,
    val label: String,
    val query: String? = null
)
