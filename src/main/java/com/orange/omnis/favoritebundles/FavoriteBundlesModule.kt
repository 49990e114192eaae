/*
 * Defines a Kodein module that pulls in the UI module and binds one shared
 * FavoriteBundlesLibrariesHandler, also exposed to Java callers as favoriteBundlesModuleOf.
 */
package com.orange.omnis.favoritebundles

import com.orange.omnis.favoritebundles.ui.module.favoriteBundlesUiModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val favoriteBundlesModule = Kodein.Module("favoriteBundlesModule") {
    import(favoriteBundlesUiModule)

    bind<FavoriteBundlesLibrariesHandler>() with singleton { FavoriteBundlesLibrariesHandler() }
}

@JvmName("favoriteBundlesModuleOf")
fun getFavoriteBundlesModule() = favoriteBundlesModule
