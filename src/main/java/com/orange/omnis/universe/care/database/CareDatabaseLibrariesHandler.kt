/*
 * Reports Moshi as the single third-party library used by this database module, through the
 * ThirdPartyLibrariesHandler contract.
 */
package com.orange.omnis.universe.care.database

import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CareDatabaseLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> =
        kotlin.collections.listOf(
            com.orange.omnis.thirdpartylibraries.Moshi
        )
}
