/*
 * Reports the third-party libraries used by the care data layer, returning Moshi, Retrofit and
 * MapStruct as a new list on each call.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class CareDataLibrariesHandler : ThirdPartyLibrariesHandler {
  override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
      Moshi,
      Retrofit,
      MapStruct
    )
}
