package com.orange.omnis.universe.care.widget.ui

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * [ThirdPartyLibrariesHandler] for care universe which exposes its third party libraries.
 */
class CareWidgetUiLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * Moshi is the only third-party library this handler exposes.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(Moshi)
}
