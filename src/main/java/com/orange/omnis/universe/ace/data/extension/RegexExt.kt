package com.orange.omnis.universe.ace.data.extension

/**
 * Matches the catalogs requests of the ACE endpoint whose base URL is given, whatever their query.
 */
internal fun Regex.Companion.getAceCatalogsUrlRegex(baseUrl: String): Regex {
    return Regex("^${baseUrl.trimEnd('/')}/catalogs.*")
}
