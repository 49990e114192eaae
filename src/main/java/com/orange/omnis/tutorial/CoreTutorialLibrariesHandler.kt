/*
 * Reports the third-party libraries the tutorial code uses, through the shared handler interface;
 * the list holds only Lottie.
 */
package com.orange.omnis.tutorial

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.Lottie
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
internal class CoreTutorialLibrariesHandler : ThirdPartyLibrariesHandler {

  override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
    // A fixed one-element list, built anew on each call.
    return listOf(Lottie)
  }
}
