/*
 * Groups the consumption history UI bindings under one named module, allowing them to override
 * earlier bindings, and exposes that module to Java callers.
 */
package com.orange.omnis.library.consumptionhistory

import com.orange.omnis.library.consumptionhistory.ui.module.consumptionHistoryUiModule
import org.kodein.di.Kodein

val consumptionHistoryModule = Kodein.Module("consumptionHistoryModule") {
    import(consumptionHistoryUiModule, allowOverride = true)
}

@JvmName("consumptionHistoryModuleOf") fun getConsumptionHistoryModule() = consumptionHistoryModule
