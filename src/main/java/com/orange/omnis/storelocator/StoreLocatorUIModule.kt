/*
 * Declares the store locator UI bindings: a view model and two handlers that need an Android
 * Context from the container.
 */
package com.orange.omnis.storelocator

import android.content.Context
import com.orange.omnis.storelocator.entrypoint.searchbar.StoreLocatorSearchHandler
import com.orange.omnis.storelocator.ui.StoreLocatorSupportdeepLinkHandler
import com.orange.omnis.storelocator.viewmodel.StoreLocatorViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val storeLocatorUiModule = Kodein.Module {

  // provider builds a new view model on each retrieval, so callers never share one.
  bind<StoreLocatorViewModel>() with provider { StoreLocatorViewModel(instance()) }
  // Singletons keep one handler per container, holding the injected Context for its lifetime.
  bind<StoreLocatorSupportdeepLinkHandler>() with singleton { StoreLocatorSupportdeepLinkHandler(instance<Context>()) }
  bind<StoreLocatorSearchHandler>() with singleton { StoreLocatorSearchHandler(instance<Context>()) }
}
