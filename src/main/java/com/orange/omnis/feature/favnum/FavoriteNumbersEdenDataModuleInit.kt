/*
 * Kodein initializer that imports the Eden favourite-numbers data bindings into the builder it
 * receives.
 */
package com.orange.omnis.feature.favnum

import com.orange.omnis.feature.favnum.data.eden.edenFavoriteNumbersDataModule

import org.kodein.di.Kodein

private object FavoriteNumbersEdenDataModuleInit : (Kodein.Builder) -> Unit {
    override fun invoke(kodein: Kodein.Builder) {
        kodein.import(edenFavoriteNumbersDataModule)
    }
}
