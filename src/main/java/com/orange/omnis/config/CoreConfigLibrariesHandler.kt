package com.orange.omnis.config

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * Declares the third party libraries used by the config module.
 */
@InternalApi
class CoreConfigLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * Only Moshi is declared for this module.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(Moshi)
    }
}
