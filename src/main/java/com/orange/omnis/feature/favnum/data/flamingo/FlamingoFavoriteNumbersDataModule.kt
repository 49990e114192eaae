/*
 * Registers a Kodein module that wires the data layer: a singleton client customization, an API
 * built by an authenticated HTTP client, and a repository that receives that API plus other
 * injected services.
 */
package com.orange.omnis.feature.favnum.data.flamingo

import com.orange.omnis.feature.favnum.data.flamingo.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.flamingo.api.FlamingoHttpClientCustomization
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoFavoriteNumbersDataModule = Kodein.Module {

    bind<FlamingoHttpClientCustomization>() with singleton {
        FlamingoHttpClientCustomization(instance())
    }

    bind<FavoriteNumbersApi>() with singleton {
        // The client is resolved by the tag "AuthenticationHttpClient", so that tag must match its
        // binding or resolution fails when the API is first built.
        val apiHttpClient: AuthenticationHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(FavoriteNumbersApi::class.java)
    }

    bind<FavoriteNumbersRepository>() with singleton {
        // Each argument is resolved by type, so every one of these types must be bound by some
        // module in the same container.
        FavoriteNumbersRepositoryImpl(
            context = instance(),
            flamingoRepository = instance(),
            favoriteNumbersApi = instance(),
            userService = instance(),
            contactService = instance(),
            phoneNumberFormatter = instance()
        )
    }
}
