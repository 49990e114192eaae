/*
 * Reports the third-party libraries used by the user domain, which is only Moshi, through the
 * shared ThirdPartyLibrariesHandler contract.
 */
package com.orange.omnis.domain.user

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class CoreUserDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> =
            listOf(Moshi)
}
