/*
 * Declares that the authentication domain relies on the Moshi and OkHttp third-party libraries,
 * returned as a fixed list by getThirdPartyLibraries.
 */
package com.orange.omnis.library.authentication.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.OkHttp
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class AuthenticationDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(Moshi, OkHttp)
}
