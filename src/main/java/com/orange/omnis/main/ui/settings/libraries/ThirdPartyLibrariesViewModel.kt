/*
 * Merges the libraries from every injected handler into one list for display.
 */
package com.orange.omnis.main.ui.settings.libraries

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * The list is built once, at construction. distinctBy keeps the first library seen for each
 * mainArtifactId, so handler order decides which duplicate survives: if handlers A and then B both
 * list artifact x, A's entry is shown.
 */
@InternalApi
class ThirdPartyLibrariesViewModel(
    thirdPartyLibrariesHandlers: List<ThirdPartyLibrariesHandler>
) : ViewModel() {

    // Non-test libraries first, then alphabetical by name
    val thirdPartyLibraries: List<ThirdPartyLibrary> = thirdPartyLibrariesHandlers.flatMap { it.thirdPartyLibraries }.distinctBy { it.mainArtifactId }.sortedWith(
        compareBy<ThirdPartyLibrary>({ it.isTestLibrary }, { it.name })
    )
}
