/*
 * Implements ThirdPartyLibrariesHandler with a fixed one-element list holding Glide.
 */
package com.orange.omnis.universe.campaign.ui

import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CampaignUiLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * Builds a fresh read-only list on every call, so callers cannot mutate it.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(
            Glide
        )
    }
}
