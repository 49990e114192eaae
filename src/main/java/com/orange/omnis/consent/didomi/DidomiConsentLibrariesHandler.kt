/*
 * Declares a fixed list of third-party library entries, Kodein and Timber, through the
 * ThirdPartyLibrariesHandler contract, building a new list on each call.
 */
package com.orange.omnis.consent.didomi

import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class DidomiConsentLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(Kodein, Timber)
}
