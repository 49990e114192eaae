/*
 * Reports Kodein as the only third-party library used by the campaign domain, through the
 * ThirdPartyLibrariesHandler contract.
 */
package com.orange.omnis.universe.campaign.domain.handler

import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CampaignDomainLibrariesHandler : ThirdPartyLibrariesHandler {

    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(Kodein)
    }
}
