/*
 * Supplies a Kodein module that binds the store locator repository to a mock in place of the real
 * implementation, as one shared instance.
 */
package com.orange.omnis.storelocator.data.mock

import com.orange.omnis.storelocator.domain.StoreLocatorRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val storeLocatorDataModuleMock = Kodein.Module("StoreLocatorDataModuleMock") {
    bind<StoreLocatorRepository>() with singleton { StoreLocatorRepositoryMock() }
}
