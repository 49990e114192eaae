package com.orange.omnis.universe.ace.domain

import kotlinx.parcelize.Parcelize

/**
 * An application to open or install: its description and the links it offers.
 */
@Parcelize
data class AceApplication(
    override val title: String = "",
    override val description: String? = null,
    override val iconUrl: String? = null,
    val links: List<AceLink> = emptyList()
) : AceCatalogItem(3)
