/*
 * A Kodein module that provides the search UI: one shared SearchNavigationController as the
 * SearchUiContract, a SearchViewModel tagged with its class name, and a SearchDeepLinkHandler.
 */
package com.orange.omnis.library.search.ui

import com.orange.omnis.library.search.ui.contract.SearchUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val searchUiModule = Kodein.Module("searchUiModule") {
    bind<SearchUiContract>() with singleton {
        SearchNavigationController()
    }

    // View models are bound with their class name as tag
    val viewModelName = SearchViewModel::class.java.name
    bind<SearchViewModel>(tag = viewModelName) with singleton {
        SearchViewModel()
    }

    bind<SearchDeepLinkHandler>() with singleton {
        // instance() resolves the Context argument from the container.
        SearchDeepLinkHandler(instance())
    }
}
