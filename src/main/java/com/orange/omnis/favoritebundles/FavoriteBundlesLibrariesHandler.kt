/*
 * Supplies the favorite-bundles feature's third-party library list to a handler interface: Moshi,
 * Kodein and Timber, in that order, on every call.
 */
package com.orange.omnis.favoritebundles

import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class FavoriteBundlesLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(Moshi, Kodein, Timber)
}
