package com.orange.omnis.universe.ace.domain

import kotlinx.parcelize.Parcelize

/**
 * An article: its description (HTML) and the links it offers.
 */
@Parcelize
data class AceArticle(
    override val title: String = "",
    override val description: String? = null,
    override val iconUrl: String? = null,
    val links: List<AceLink> = emptyList()
) : AceCatalogItem(2)
