/*
 * Lists the third-party libraries this module reports through ThirdPartyLibrariesHandler, and
 * Retrofit is the only entry in that list.
 */
package com.orange.omnis.library.wassuptranslator

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class WassupTranslatorLibrariesHandler() : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
        Retrofit
    )
}
