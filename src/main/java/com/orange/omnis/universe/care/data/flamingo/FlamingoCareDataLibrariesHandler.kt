/*
 * Reports Moshi and MapStruct as the third-party libraries used by the Flamingo-backed care data
 * layer.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class FlamingoCareDataLibrariesHandler : ThirdPartyLibrariesHandler {

    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> =
            listOf(Moshi, MapStruct)
}
