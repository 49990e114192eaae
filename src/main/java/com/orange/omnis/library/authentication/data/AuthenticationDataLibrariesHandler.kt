/*
 * Lists the third-party libraries the authentication data layer depends on, exposed through the
 * ThirdPartyLibrariesHandler contract.
 */
package com.orange.omnis.library.authentication.data

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

internal class AuthenticationDataLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * Builds a new fixed list on each call, in the order MapStruct, Moshi, Retrofit.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(
            MapStruct,
            Moshi,
            Retrofit
        )
    }
}
