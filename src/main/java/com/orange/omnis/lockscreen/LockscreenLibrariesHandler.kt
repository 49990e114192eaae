/*
 * Reports the third-party libraries the lockscreen module uses, as a fixed list of eight entries.
 */
package com.orange.omnis.lockscreen

import com.orange.omnis.thirdpartylibraries.AndroidConstraintLayout
import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.KotlinCoroutinesAndroid
import com.orange.omnis.thirdpartylibraries.KotlinCoroutinesCore
import com.orange.omnis.thirdpartylibraries.KotlinReflect
import com.orange.omnis.thirdpartylibraries.MokoGraphics
import com.orange.omnis.thirdpartylibraries.MokoResources
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class LockscreenLibrariesHandler: ThirdPartyLibrariesHandler {

    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        // A new list is built on each call, with entries in alphabetical order.
        return listOf(
            AndroidConstraintLayout,
            Kodein,
            KotlinCoroutinesAndroid,
            KotlinCoroutinesCore,
            KotlinReflect,
            MokoGraphics,
            MokoResources,
            Timber
        )
    }
}
