package com.orange.omnis.codepuk.model

/**
 * One question of the PUK FAQ: its title and its description, both HTML.
 */
data class Article(
    val title: String?,
    val descriptionR: String?
)
