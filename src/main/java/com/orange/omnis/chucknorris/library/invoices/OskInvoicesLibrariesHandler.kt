/*
 * Exposes the invoices module's third-party library list through the ThirdPartyLibrariesHandler
 * contract. OskInvoicesModule binds one singleton instance of this handler in Kodein, so anyone
 * resolving it from that graph gets the same object.
 */
package com.orange.omnis.chucknorris.library.invoices

import com.orange.omnis.thirdpartylibraries.AndroidConstraintLayout
import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.KotlinCoroutinesAndroid
import com.orange.omnis.thirdpartylibraries.KotlinCoroutinesCore
import com.orange.omnis.thirdpartylibraries.KotlinReflect
import com.orange.omnis.thirdpartylibraries.KotlinxSerializationJson
import com.orange.omnis.thirdpartylibraries.MokoGraphics
import com.orange.omnis.thirdpartylibraries.MokoResources
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

/**
 * Defines third party libraries used by this module
 */
class OskInvoicesLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * Builds a new list on every call. The list holds ten library objects in a fixed order, so
     * callers never share or mutate a stored collection.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(
            AndroidConstraintLayout,
            Glide,
            Kodein,
            KotlinCoroutinesAndroid,
            KotlinCoroutinesCore,
            KotlinReflect,
            KotlinxSerializationJson,
            MokoGraphics,
            MokoResources,
            Timber,
        )
    }
}
