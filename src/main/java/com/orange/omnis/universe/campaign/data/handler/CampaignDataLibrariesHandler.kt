/*
 * Reports Timber as the handler's only third-party library, returned as a one-element list each
 * time it is asked.
 */
package com.orange.omnis.universe.campaign.data.handler

import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class CampaignDataLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(Timber)
}
