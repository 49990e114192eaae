/*
 * Gathers the care widget's domain and UI bindings into one Kodein module, built by importing both
 * submodules.
 */
package com.orange.omnis.universe.care.widget

import com.orange.omnis.universe.care.widget.domain.careWidgetDomainModule
import com.orange.omnis.universe.care.widget.ui.careWidgetUiModule

import org.kodein.di.Kodein

internal object CareWidgetModuleInit : (Kodein.Builder) -> Unit {
    override fun invoke(kodein: Kodein.Builder) {
        kodein.importAll(careWidgetDomainModule, careWidgetUiModule)
    }
}

/**
 * A new Module instance is created on every call.
 */
fun getCareWidgetModule() = Kodein.Module("careWidgetModule", init = CareWidgetModuleInit)
