/*
 * Groups the Facebook ads bindings into one Kodein module. Java callers reach it as adsModuleOf.
 */
package com.orange.omnis.osk.ads

import com.orange.omnis.osk.ads.facebook.facebookAdsModule
import org.kodein.di.Kodein

val adsModule = Kodein.Module("adsModule") {
    import(facebookAdsModule)
}

@JvmName("adsModuleOf")
fun getAdsModule() = adsModule
