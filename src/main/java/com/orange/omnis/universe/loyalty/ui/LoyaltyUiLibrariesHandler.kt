/*
 * Reports Kodein and Timber as the third-party libraries the loyalty UI depends on, through the
 * ThirdPartyLibrariesHandler contract.
 */
package com.orange.omnis.universe.loyalty.ui

import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class LoyaltyUiLibrariesHandler : ThirdPartyLibrariesHandler {

    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(Kodein, Timber)
    }
}
