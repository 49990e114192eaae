/*
 * Declares Moshi and MapStruct as the third-party libraries of this invoices data module,
 * returning them as a two-item list on every call.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class FlamingoInvoicesDataLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(Moshi, MapStruct)
}
