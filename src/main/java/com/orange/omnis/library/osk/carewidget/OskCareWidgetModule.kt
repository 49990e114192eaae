/*
 * Wraps the care widget UI bindings in a named Kodein module, exported to Java as
 * oskCareWidgetModuleOf.
 */
package com.orange.omnis.library.osk.carewidget

import com.orange.omnis.library.osk.carewidget.ui.oskCareWidgetUiModule
import org.kodein.di.Kodein

internal val oskCareWidgetModule = Kodein.Module("oskCareWidgetModule") {
    import(oskCareWidgetUiModule)
}

@JvmName("oskCareWidgetModuleOf")
fun getOskCareWidgetModule() = oskCareWidgetModule
