/*
 * Reports the third-party libraries used by the campaign domain layer; the returned list holds
 * only the Kodein entry.
 */
package com.orange.omnis.universe.campaign.domain

import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CampaignDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
        Kodein
    )
}
