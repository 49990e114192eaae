/*
 * Binds FacebookSdkManager as a Kodein singleton, so a container gives out the same instance on
 * every retrieval.
 */
package com.orange.omnis.osk.ads.facebook

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val facebookAdsModule = Kodein.Module("facebookAdsModule") {
    // Ads module
    bind<FacebookSdkManager>() with singleton {
        FacebookSdkManager()
    }
}
