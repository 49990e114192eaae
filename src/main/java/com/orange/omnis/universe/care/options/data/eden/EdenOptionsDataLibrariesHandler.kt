/*
 * Reports MapStruct as the only third-party library for this data layer, whose repository gets its
 * option mapper from MapStruct.
 */
package com.orange.omnis.universe.care.options.data.eden

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class EdenOptionsDataLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
        MapStruct
    )
}
