/*
 * Combines the Bloomreach SDK and eligibility Kodein modules into one module. Java callers reach
 * it as bloomreachModuleOf.
 */
package com.orange.omnis.osk.library.bloomreach

import com.orange.omnis.osk.library.bloomreach.eligibility.bloomreachEligibilityModule
import com.orange.omnis.osk.library.bloomreach.sdk.bloomreachSdkModule
import org.kodein.di.Kodein

val bloomreachModule = Kodein.Module("bloomreachModule") {
    import(bloomreachSdkModule)
    import(bloomreachEligibilityModule)
}

@JvmName("bloomreachModuleOf")
fun getBloomreachModule() = bloomreachModule
