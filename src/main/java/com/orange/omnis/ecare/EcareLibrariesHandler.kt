/*
 * Reports the fixed set of third-party libraries that the eCare feature declares through the
 * ThirdPartyLibrariesHandler interface.
 */
package com.orange.omnis.ecare

import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class EcareLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * Builds a new read-only list on each call, always in the order Kodein, Moshi, Retrofit,
     * Timber.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> =
        listOf<ThirdPartyLibrary>(Kodein, Moshi, Retrofit, Timber)
}
