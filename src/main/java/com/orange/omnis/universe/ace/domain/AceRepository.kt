/*
 * Loads catalogs for a locale and reports a Result through a callback.
 */
package com.orange.omnis.universe.ace.domain

import java.util.Locale

interface AceRepository {
    fun getCatalogs(locale: Locale, onComplete: (Result<List<AceCatalog>>) -> Unit)
}
