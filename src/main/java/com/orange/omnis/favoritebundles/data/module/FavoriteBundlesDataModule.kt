/*
 * Registers a Kodein module that gives one shared FavoriteBundlesDataStoreManager, created on
 * first request from the Application instance the container must be able to resolve.
 */
package com.orange.omnis.favoritebundles.data.module

import android.app.Application
import com.orange.omnis.favoritebundles.data.managers.FavoriteBundlesDataStoreManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val favoriteBundlesDataModule = Kodein.Module("favoriteBundlesDataModule") {
    bind<FavoriteBundlesDataStoreManager>() with singleton { FavoriteBundlesDataStoreManager(instance<Application>()) }
}
