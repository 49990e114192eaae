package com.orange.omnis.feature.favnum.data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.favnum.data.FavoriteNumbersRepositoryImpl.Companion.DataMode
import com.orange.omnis.feature.favnum.data.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * This module configures how to obtain some needed objects in order to
 * inject them when required, instead of using its construction method.
 * They will be injected automatically by kodein.
 *
 * Ex: Creating a class1 that depends on a class2, and injecting class1 in a viewModel; result in class2 being injected too.
 */
val favoriteNumbersDataModule = Kodein.Module("favoriteNumbersDataModule") {
    bind<FavoriteNumbersApi>() with singleton {
        //will inject EdenHttpClient
        val apiHttpClient: ApiHttpClient by kodein.instance("EdenHttpClient")
        apiHttpClient.buildApi(FavoriteNumbersApi::class.java)
    }
    // The mode is fixed here, so only the BACK_END branch runs; switch this value to bind the
    // mixed or mock repository instead.
    val mode = DataMode.BACK_END
    when (mode) {
        DataMode.BACK_END -> {
            bind<FavoriteNumbersRepository>() with singleton {
                // Each instance() is resolved by its constructor parameter type, so every
                // parameter needs its own binding.
                FavoriteNumbersRepositoryImpl(instance(), instance(), instance(), instance())
            }
        }
        DataMode.MIXED -> {
            bind<FavoriteNumbersRepository>() with singleton {
                FavoriteNumbersMixedRepositoryImpl(instance(), instance(), instance(), instance())
            }
        }
        DataMode.MOCK -> {
            bind<FavoriteNumbersRepository>() with singleton {
                FavoriteNumbersMockRepositoryImpl(instance(), instance(), instance(), instance())
            }
        }
    }
}
