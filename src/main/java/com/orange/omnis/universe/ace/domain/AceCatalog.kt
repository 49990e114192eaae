package com.orange.omnis.universe.ace.domain

/**
 * An ACE catalog (the operator's catalogue of services): its name, which the menu items that open
 * it carry, with what its dashboard card and sheet show, and its entries.
 */
data class AceCatalog(
    val name: String = "",
    val description: String? = null,
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val cardLogoUrl: String? = null,
    val cardBackgroundUrl: String? = null,
    val sheetBackgroundUrl: String? = null,
    val items: List<AceCatalogItem> = emptyList()
)
