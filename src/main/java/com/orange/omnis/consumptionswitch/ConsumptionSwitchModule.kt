/*
 * Exposes a Kodein module that only imports the consumption switch UI bindings.
 */
package com.orange.omnis.consumptionswitch

import com.orange.omnis.consumptionswitch.ui.consumptionSwitchUiModule
import org.kodein.di.Kodein

val consumptionSwitchModule = Kodein.Module("consumptionSwitchModule") {
    import(consumptionSwitchUiModule)
}

/**
 * JvmName lets Java callers fetch this same module through consumptionSwitchModuleOf.
 */
@JvmName("consumptionSwitchModuleOf") fun getConsumptionSwitchModule() = consumptionSwitchModule
