/*
 * Holds displayable content: optional media, title and description, plus a non-null suggestion
 * list.
 */
package com.orange.omnis.library.microapp.domain

data class Content(
    val media: Media?,
    val title: String?,
    val description: String?,
    val suggestions: List<Suggestion>
)
