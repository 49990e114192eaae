/*
 * Reports MapStruct as the only third-party library of the Flamingo options data layer, through
 * the ThirdPartyLibrariesHandler contract.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class FlamingoOptionsDataLibrariesHandler : ThirdPartyLibrariesHandler {
  override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
    return listOf(
      MapStruct,
    )
  }
}
