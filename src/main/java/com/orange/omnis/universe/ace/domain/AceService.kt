/*
 * Exposes catalogs and load errors as observable LiveData, plus an explicit refresh trigger.
 */
package com.orange.omnis.universe.ace.domain

import androidx.lifecycle.LiveData

import com.orange.omnis.domain.OmnisError

interface AceService {
    val aceCatalogs: LiveData<List<AceCatalog>>
    val aceCatalogsError: LiveData<OmnisError>

    fun refreshCatalogs()
}
