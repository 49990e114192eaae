/*
 * Bundles the rating domain and UI bindings so a container can import the whole feature at once.
 */
package com.orange.omnis.library.rating

import com.orange.omnis.library.rating.domain.ratingDomainModule
import com.orange.omnis.library.rating.ui.ratingUiModule

import org.kodein.di.Kodein

/**
 * Entry point to init the rating module.
 */
val ratingModule = Kodein.Module("ratingModule") {
    importAll(ratingDomainModule, ratingUiModule)
}

@JvmName("ratingModuleOf")
fun getRatingModule() = ratingModule
