package com.orange.omnis.universe.care.widget

import com.orange.omnis.universe.care.widget.domain.careWidgetDomainModule
import com.orange.omnis.universe.care.widget.ui.careWidgetUiModule

import org.kodein.di.Kodein

/**
 * Module initializer applied to a Kodein builder. It covers the widget's domain and UI modules
 * together.
 */
internal object CareWidgetModuleInit : (Kodein.b_2) -> Unit {
    override fun invoke(kodein: Kodein.b_2) {
        kodein.d(careWidgetDomainModule, careWidgetUiModule)
    }
}
