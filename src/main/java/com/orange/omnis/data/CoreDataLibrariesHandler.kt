/*
 * Reports the third-party libraries this data module depends on as a fixed list of OkHttp,
 * Retrofit and MapStruct.
 */
package com.orange.omnis.data

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.OkHttp
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * Implementation of a module [com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler].
 */
@InternalApi
class CoreDataLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * Builds a new list on each call, always in the same order.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
            OkHttp,
            Retrofit,
            MapStruct
        )
}
