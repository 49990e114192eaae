/*
 * Declares a Kodein module that binds the favorite numbers service and its libraries handler as
 * singletons.
 */
package com.orange.omnis.feature.favnum.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val favoriteNumbersDomainModule = Kodein.Module {
    // The third argument is null when nothing is bound for its type; the fourth receives every
    // bound instance of its type.
    bind<FavoriteNumbersService>() with singleton { FavoriteNumbersServiceImpl(instance(), instance(), instanceOrNull(), allInstances()) }
    bind<FavoriteNumbersDomainLibrariesHandler>() with singleton { FavoriteNumbersDomainLibrariesHandler() }
}
