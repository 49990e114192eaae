/*
 * Declares Moshi as the only third-party library reported for this options domain package.
 */
package com.orange.omnis.universe.care.options.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class OptionsDomainLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * Moshi here is the object imported from thirdpartylibraries.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(Moshi)
}
