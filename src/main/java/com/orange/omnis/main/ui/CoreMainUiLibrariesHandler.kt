/*
 * Reports the third-party libraries that the main UI uses. Two entries are always listed, and a
 * trust badge entry is added only when the optional about-screen configuration enables it.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AboutScreenConfiguration
import com.orange.omnis.thirdpartylibraries.AndroidConstraintLayout
import com.orange.omnis.thirdpartylibraries.License
import com.orange.omnis.thirdpartylibraries.Lottie
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
internal class CoreMainUiLibrariesHandler(
    private val aboutScreenConfiguration: AboutScreenConfiguration? = null
) : ThirdPartyLibrariesHandler {

    /**
     * listOfNotNull drops the null branch, so a null configuration or a false flag gives exactly
     * two entries.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOfNotNull(
            AndroidConstraintLayout,
            Lottie,
            if (aboutScreenConfiguration?.useOrangeTrustBadge == true) OrangeTrustBadge() else null
        )

    /**
     * This is an inner class, so each instance is bound to a handler, and every call builds a new
     * one.
     */
    inner class OrangeTrustBadge : ThirdPartyLibrary(
        "com.github.Orange-OpenSource:orange-trust-badge-android",
        "Orange Trust Badge Android",
        "Copyright (C) 2006 The Android Open Source Project",
        License.Apache2(),
        "https://github.com/Orange-OpenSource/orange-trust-badge-android"
    )

}
