/*
 * Reports the third-party libraries used by the core module as a fixed list of shared library
 * objects, returned through the ThirdPartyLibrariesHandler interface. CoreModule binds it as a
 * singleton, so other code gets it from the Kodein container.
 */
package com.orange.omnis.core

import com.orange.omnis.thirdpartylibraries.AssertJ
import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.JUnit
import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.Kotlin
import com.orange.omnis.thirdpartylibraries.KotlinCoroutinesAndroid
import com.orange.omnis.thirdpartylibraries.KotlinCoroutinesCore
import com.orange.omnis.thirdpartylibraries.KotlinReflect
import com.orange.omnis.thirdpartylibraries.Mockito
import com.orange.omnis.thirdpartylibraries.MockitoKotlin
import com.orange.omnis.thirdpartylibraries.Robolectric
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class CoreLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * A new list is built on each call, in the order written. It includes testing libraries such
     * as AssertJ, JUnit, Mockito and Robolectric alongside runtime ones.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
            Kotlin, KotlinReflect, KotlinCoroutinesAndroid, KotlinCoroutinesCore,
            Kodein, Timber, Glide,
            AssertJ, JUnit, Mockito, MockitoKotlin, Robolectric
        )
}
