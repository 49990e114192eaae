/*
 * Kodein module for loyalty that imports the UI bindings once; getLoyaltyModule exposes it to Java
 * as loyaltyModuleOf.
 */
package com.orange.omnis.universe.loyalty

import com.orange.omnis.universe.loyalty.ui.loyaltyUiModule
import org.kodein.di.Kodein

val loyaltyModule =
    Kodein.Module(name = "loyaltyModule") {
        importOnce(loyaltyUiModule)
    }

@JvmName("loyaltyModuleOf")
fun getLoyaltyModule() = loyaltyModule
