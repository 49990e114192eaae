/*
 * Declares that the Ace data layer relies on Moshi and Retrofit, returned as a new two-item list
 * on each call.
 */
package com.orange.omnis.universe.ace.data

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

internal class AceDataLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
            Moshi,
            Retrofit
        )
}
