/*
 * Combines the UI, domain and data store locator bindings into one Kodein module for the app.
 */
package com.orange.omnis.storelocator

import com.orange.omnis.storelocator.data.storelocator.storeLocatorDataModule
import org.kodein.di.Kodein

val storeLocatorModule = Kodein.Module {

  importAll(storeLocatorUiModule, storeLocatorDomainModule)
  // importOnce skips this module if it was already imported elsewhere.
  importOnce(storeLocatorDataModule)
}

@JvmName("storeLocatorModuleOf")
fun getStoreLocatorModule() = storeLocatorModule
