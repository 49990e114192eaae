/*
 * Reports the third-party libraries that the customer support feature relies on, returning a fixed
 * list of four library entries on every call.
 */
package com.orange.omnis.customersupport

import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class CustomerSupportLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * A new list is built on each call, and its order is the order of the listOf arguments.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(
                Kodein,
                Timber,
                Moshi,
                Glide
        )
    }

}
