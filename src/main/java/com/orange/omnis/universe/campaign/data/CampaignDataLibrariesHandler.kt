/*
 * Reports the third-party libraries used by the campaign data layer; the returned list holds only
 * the Timber entry.
 */
package com.orange.omnis.universe.campaign.data

import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class CampaignDataLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
        Timber
    )
}
