/*
 * Data classes that mirror the ACE catalogs JSON, plus mappers that turn them into domain
 * catalogs. Every field is nullable with a null default, so partial JSON still parses.
 * toAceCatalogs maps each catalog, and toAceCatalog maps its main link and items. toAceCatalogItem
 * recurses through categories and maps the links of articles, applications and weblinks, and
 * toAceLink turns a link into a typed one. At each level a null result drops only that element
 * through mapNotNull, never the whole response.
 */
package com.orange.omnis.universe.ace.data.entities

import com.orange.omnis.universe.ace.domain.AceApplication
import com.orange.omnis.universe.ace.domain.AceArticle
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.AceLinkType
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.domain.CallLinkType
import com.orange.omnis.universe.ace.domain.DeepLinkType
import com.orange.omnis.universe.ace.domain.SmsLinkType
import com.orange.omnis.universe.ace.domain.WebLinkType

/**
 * The answer of the ACE catalogs endpoint (and the form of the offline catalog files).
 */
data class AceResponseDto(
    val catalogs: List<AceCatalogDto>? = null
)

/**
 * The card, sheet and description fields pass unchanged to the domain catalog, nulls included.
 */
data class AceCatalogDto(
    val name: String? = null,
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val cardBackgroundUrl: String? = null,
    val cardLogoUrl: String? = null,
    val sheetBackgroundUrl: String? = null,
    val description: String? = null,
    val mainLink: AceLinkDto? = null,
    val items: List<AceCatalogItemDto>? = null
)

/**
 * [type] is "category" (with [items]), "article" or "application" (with [links]) or "weblink" (with
 * [link]).
 */
data class AceCatalogItemDto(
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val items: List<AceCatalogItemDto>? = null,
    val links: List<AceLinkDto>? = null,
    val link: AceLinkDto? = null
)

/**
 * [type] is "web" or "deeplink" (with [url]), "sms" (with [number] and [message]) or "call" (with
 * [number]).
 */
data class AceLinkDto(
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val number: String? = null,
    val message: String? = null
)

/**
 * Catalogs without a name, items of an unknown type and links that can't be opened are left out.
 */
internal fun AceResponseDto.toAceCatalogs(): List<AceCatalog> = catalogs.orEmpty().mapNotNull { it.toAceCatalog() }

/**
 * Example: a catalog named "help" with items [a category, an item of type "video"] gives one
 * catalog with one item; a null items list gives an empty one.
 */
internal fun AceCatalogDto.toAceCatalog(): AceCatalog? = name?.let {
    AceCatalog(
        name = it,
        cardTitle = cardTitle,
        cardSubtitle = cardSubtitle,
        cardBackgroundUrl = cardBackgroundUrl,
        cardLogoUrl = cardLogoUrl,
        sheetBackgroundUrl = sheetBackgroundUrl,
        description = description,
        mainLink = mainLink?.toAceLink(),
        items = items.orEmpty().mapNotNull { item -> item.toAceCatalogItem() }
    )
}

/**
 * Types match regardless of case, so "Category" and "CATEGORY" both map, and a missing title
 * becomes an empty string. A category's children go through this same function, so unknown
 * children are dropped at every depth. A weblink is kept even when its link is missing or can't be
 * mapped, with a null link.
 */
internal fun AceCatalogItemDto.toAceCatalogItem(): AceCatalogItem? = when (type?.lowercase()) {
    "category" -> AceCategory(title.orEmpty(), description, iconUrl, items.orEmpty().mapNotNull { it.toAceCatalogItem() })
    "article" -> AceArticle(title.orEmpty(), description, iconUrl, links.orEmpty().mapNotNull { it.toAceLink() })
    "application" -> AceApplication(title.orEmpty(), description, iconUrl, links.orEmpty().mapNotNull { it.toAceLink() })
    "weblink" -> AceWebLink(title.orEmpty(), description.orEmpty(), iconUrl, link?.toAceLink())
    else -> null
}

internal fun AceLinkDto.toAceLink(): AceLink? {
    // A known type without its required field also gives null, e.g. an "sms" link with no number;
    // the elvis then returns null from the function and the link is dropped. An sms without a
    // message gets an empty one.
    val linkType: AceLinkType = when (type?.lowercase()) {
        "web" -> url?.let { WebLinkType(it) }
        "deeplink" -> url?.let { DeepLinkType(it) }
        "sms" -> number?.let { SmsLinkType(it, message.orEmpty()) }
        "call" -> number?.let { CallLinkType(it) }
        else -> null
    } ?: return null
    // name may stay null; only the link type has to be valid.
    return AceLink(name, linkType)
}
