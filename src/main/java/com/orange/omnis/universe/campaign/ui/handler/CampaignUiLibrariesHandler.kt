package com.orange.omnis.universe.campaign.ui.handler

import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * This class exposes the third party libraries of the Campaign universe
 */
class CampaignUiLibrariesHandler: ThirdPartyLibrariesHandler {

    /**
     * Every call builds a new one-element list containing only Glide.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(Glide)
    }

}
