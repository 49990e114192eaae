/*
 * Bundles the care domain and UI Kodein modules with the libraries module imported only once,
 * exposed to Java as careModuleOf.
 */
package com.orange.omnis.universe.care

import com.orange.omnis.universe.care.domain.careDomainModule
import com.orange.omnis.universe.care.ui.careUiModule

import org.kodein.di.Kodein

internal val careModule = Kodein.Module {
    importAll(careDomainModule, careUiModule)
    importOnce(careLibrariesModule)
}

@JvmName("careModuleOf")
fun getCareModule() = careModule
