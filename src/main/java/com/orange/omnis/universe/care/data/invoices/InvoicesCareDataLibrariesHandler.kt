package com.orange.omnis.universe.care.data.invoices

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * This is an internal API used by the Omnis SDK, you should not rely on it as the API might change in future releases.
 *
 */
@InternalApi
class InvoicesCareDataLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * A new list is built on each call, in the order Moshi, Retrofit, MapStruct.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> =
        listOf(
            Moshi,
            Retrofit,
            MapStruct
        )
}
