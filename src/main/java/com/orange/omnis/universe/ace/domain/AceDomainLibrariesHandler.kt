/*
 * Reports Moshi as the only third-party library this domain module lists, through the
 * ThirdPartyLibrariesHandler contract.
 */
package com.orange.omnis.universe.ace.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class AceDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
        Moshi
    )
}
