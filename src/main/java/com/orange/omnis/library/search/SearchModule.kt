/*
 * Bundles the search UI bindings into one Kodein module.
 */
package com.orange.omnis.library.search

import com.orange.omnis.library.search.ui.searchUiModule
import org.kodein.di.Kodein

val searchModule = Kodein.Module("searchModule") {
    importAll(
        searchUiModule,
    )
}

/**
 * Java callers see this as searchModuleOf.
 */
@JvmName("searchModuleOf")
fun getSearchModule() = searchModule
