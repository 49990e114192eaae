/*
 * Groups the starter pack's Kodein bindings by importing the UI module into one module, which Java
 * callers reach as primaStarterPackModuleOf.
 */
package com.orange.omnis.primastarterpack

import com.orange.omnis.primastarterpack.ui.module.primaStarterPackUiModule
import org.kodein.di.Kodein

val primaStarterPackModule = Kodein.Module("primaStarterPackModule") {
    import(
        primaStarterPackUiModule
    )
}

@JvmName("primaStarterPackModuleOf")
fun getPrimaStarterPackModule() = primaStarterPackModule
