/*
 * Registers the store locator domain service with Kodein.
 */
package com.orange.omnis.storelocator

import com.orange.omnis.storelocator.domain.StoreLocatorService
import com.orange.omnis.storelocator.domain.StoreLocatorServiceImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val storeLocatorDomainModule = Kodein.Module {

  // Singleton: one StoreLocatorServiceImpl per container, its four constructor arguments resolved
  // by type from other bindings.
  bind<StoreLocatorService>() with singleton { StoreLocatorServiceImpl(instance(), instance(), instance(), instance()) }
}
