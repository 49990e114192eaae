/*
 * Reports Moshi, Retrofit and Glide as the third-party libraries in use, in that order.
 */
package com.orange.omnis.eden

import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class EdenLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * A new list is built on each call.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(Moshi, Retrofit, Glide)
}
