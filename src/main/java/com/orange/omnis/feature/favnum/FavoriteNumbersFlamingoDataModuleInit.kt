/*
 * Wraps the Flamingo favourite-numbers data bindings in a named Kodein module, whose initializer
 * imports them when the module is bound.
 */
package com.orange.omnis.feature.favnum

import com.orange.omnis.feature.favnum.data.flamingo.flamingoFavoriteNumbersDataModule

import org.kodein.di.Kodein

private object FavoriteNumbersFlamingoDataModuleInit : (Kodein.Builder) -> Unit {
    override fun invoke(kodein: Kodein.Builder) {
        kodein.import(flamingoFavoriteNumbersDataModule)
    }
}

/**
 * Each call creates a new Module sharing the same name and initializer.
 */
fun getFavoriteNumbersFlamingoDataModule() = Kodein.Module("favoriteNumbersFlamingoDataModule", init = FavoriteNumbersFlamingoDataModuleInit)
