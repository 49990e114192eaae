/*
 * Supplies the ThirdPartyLibrariesHandler contract with a fixed list naming Moshi and Retrofit as
 * third-party libraries.
 */
package com.orange.omnis.flamingo

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class FlamingoLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * Builds a new list on each call, always Moshi then Retrofit.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
            Moshi,
            Retrofit
        )
}
