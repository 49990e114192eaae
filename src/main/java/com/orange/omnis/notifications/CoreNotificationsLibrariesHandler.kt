/*
 * Declares, through the ThirdPartyLibrariesHandler contract, a fixed list of two third-party
 * library entries: KotlinXDateTime and Moshi.
 */
package com.orange.omnis.notifications

import com.orange.omnis.thirdpartylibraries.KotlinXDateTime
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CoreNotificationsLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
        KotlinXDateTime,
        Moshi,
    )
}
