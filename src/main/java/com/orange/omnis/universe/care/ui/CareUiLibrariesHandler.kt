package com.orange.omnis.universe.care.ui

import com.orange.omnis.thirdpartylibraries.License
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * Provides Care Universe third party libraries licenses
 *
 */
class CareUiLibrariesHandler : ThirdPartyLibrariesHandler {

    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(
            StickyNestedScrollView()
        )
    }

    /**
     * The class is inner, so each instance belongs to a handler. A fresh instance is built on
     * every getThirdPartyLibraries call.
     */
    inner class StickyNestedScrollView : ThirdPartyLibrary(
        projectName = "StickyNestedScrollView",
        dependency = "com.github.henkhenken:StickyScrollView",
        copyright = "Copyright 2017 Alex Sample",
        link = "https://github.com/henkhenken/StickyNestedScrollView",
        license = License.Apache2()
    )
}
