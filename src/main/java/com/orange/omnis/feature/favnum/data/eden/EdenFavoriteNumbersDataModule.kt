/*
 * Registers the favorite-numbers dependency bindings with Kodein. The API is a singleton built
 * from the HTTP client tagged "AuthenticationHttpClient". The repository is a singleton whose
 * implementation comes from a when over a constant data mode. With BACK_END hard-coded, only the
 * first branch binds, and changing that constant swaps the implementation for every consumer of
 * FavoriteNumbersRepository.
 */
package com.orange.omnis.feature.favnum.data.eden

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.favnum.data.eden.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersMixedRepositoryImpl
import com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersMockRepositoryImpl
import com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersRepositoryImpl
import com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersRepositoryImpl.Companion.DataMode
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val edenFavoriteNumbersDataModule = Kodein.Module {
    bind<FavoriteNumbersApi>() with singleton {
        // The tagged client is resolved when this singleton is first built, so a missing tagged
        // binding fails only at that first request.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(FavoriteNumbersApi::class.java)
    }

    // The repository implementation is chosen by a fixed data mode
    when (DataMode.BACK_END) {
        DataMode.BACK_END -> bind<FavoriteNumbersRepository>() with singleton {
            // Each instance() resolves one constructor argument by its parameter type, so all four
            // types must be bound in Kodein.
            FavoriteNumbersRepositoryImpl(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
        // This branch and MOCK below run only if the constant above names them.
        DataMode.MIXED -> bind<FavoriteNumbersRepository>() with singleton {
            FavoriteNumbersMixedRepositoryImpl(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
        DataMode.MOCK -> bind<FavoriteNumbersRepository>() with singleton {
            FavoriteNumbersMockRepositoryImpl(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }
}
