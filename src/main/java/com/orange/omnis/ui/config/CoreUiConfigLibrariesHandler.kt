/*
 * Reports the third-party libraries that this UI module depends on, as a one-item list holding
 * MaterialDialogs, through the shared handler interface.
 */
package com.orange.omnis.ui.config

import com.orange.omnis.thirdpartylibraries.MaterialDialogs
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CoreUiConfigLibrariesHandler : ThirdPartyLibrariesHandler {

    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
        MaterialDialogs,
    )
}
