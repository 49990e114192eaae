package com.orange.omnis.universe.ace.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One ACE catalog, found by its technical [name] ("CODEPUK", "STOREINFOS"...): what its
 * dashboard card and sheet show, and its items.
 */
@Parcelize
data class AceCatalog(
    val name: String,
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val cardBackgroundUrl: String? = null,
    val cardLogoUrl: String? = null,
    val sheetBackgroundUrl: String? = null,
    val description: String? = null,
    val mainLink: AceLink? = null,
    val items: List<AceCatalogItem> = emptyList()
) : Parcelable
