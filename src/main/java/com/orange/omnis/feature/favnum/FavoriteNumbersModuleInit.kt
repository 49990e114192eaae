/*
 * Builds the favourite-numbers Kodein module from its domain and UI bindings plus the shared
 * contact bindings.
 */
package com.orange.omnis.feature.favnum

import com.orange.omnis.feature.favnum.domain.favoriteNumbersDomainModule
import com.orange.omnis.feature.favnum.ui.favoriteNumbersUiModule
import com.orange.omnis.library.contact.contactModule

import org.kodein.di.Kodein

private object FavoriteNumbersModuleInit : (Kodein.Builder) -> Unit {
    override fun invoke(kodein: Kodein.Builder) {
        kodein.importAll(
            favoriteNumbersDomainModule,
            favoriteNumbersUiModule
        )
        // importOnce skips the contact module if a module with that name was already imported, so
        // other modules can also pull it in.
        kodein.importOnce(
            contactModule
        )
    }
}

fun getFavoriteNumbersModule() = Kodein.Module("favoriteNumbersModule", init = FavoriteNumbersModuleInit)
