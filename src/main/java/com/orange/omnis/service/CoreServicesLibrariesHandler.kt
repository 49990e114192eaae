/*
 * Reports the third-party libraries used by core services, which is a single maps utility library
 * entry.
 */
package com.orange.omnis.service

import com.orange.omnis.thirdpartylibraries.AndroidMapsUtils
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

internal class CoreServicesLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(AndroidMapsUtils)
    }
}
