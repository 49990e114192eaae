/*
 * Reports Moshi as the only third-party library the Care domain declares through
 * ThirdPartyLibrariesHandler.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CareDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(Moshi)
}
