/*
 * Reports, through the ThirdPartyLibrariesHandler contract, a fixed set of eight third-party
 * libraries declared for the core UI module.
 */
package com.orange.omnis.ui

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.AndroidConstraintLayout
import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.LibPhoneNumber
import com.orange.omnis.thirdpartylibraries.Lottie
import com.orange.omnis.thirdpartylibraries.MaterialDialogs
import com.orange.omnis.thirdpartylibraries.Restring
import com.orange.omnis.thirdpartylibraries.Shimmer
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.ViewPump

@InternalApi
class CoreUiLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * Each call builds a new read-only list, and the libraries always appear in the order written
     * here.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
        AndroidConstraintLayout,
        LibPhoneNumber,
        Lottie,
        MaterialDialogs,
        Shimmer,
        Glide,
        Restring,
        ViewPump
    )
}
