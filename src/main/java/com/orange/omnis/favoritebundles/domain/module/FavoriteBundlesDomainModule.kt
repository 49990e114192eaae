/*
 * Declares a Kodein module that wires the favorite bundles domain layer. It pulls in the data
 * module's bindings, then registers the repository, the manager, the remote config manager and the
 * subscription listener as singletons. Each bare instance() argument is filled by its parameter
 * type from the container, so every such type must be bound here, in the imported data module, or
 * elsewhere in the enclosing container.
 */
package com.orange.omnis.favoritebundles.domain.module

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.favoritebundles.data.module.favoriteBundlesDataModule
import com.orange.omnis.favoritebundles.domain.FavoriteBundlesOptionSubscriptionListener
import com.orange.omnis.favoritebundles.domain.managers.FavoriteBundlesManager
import com.orange.omnis.favoritebundles.domain.managers.FavoriteBundlesManagerImpl
import com.orange.omnis.favoritebundles.domain.managers.FirebaseRemoteConfigManager
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepositoryImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val favoriteBundlesDomainModule = Kodein.Module(name = "favoriteBundlesDomainModule") {
    import(favoriteBundlesDataModule)
    // Singleton scope builds one repository on first retrieval and then hands that same object to
    // every dependent.
    bind<FavoriteBundlesRepository>() with singleton {
        FavoriteBundlesRepositoryImpl(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance())
    }

    bind<FavoriteBundlesManager>() with singleton {
        // Resolved lazily from the container rather than directly from the binding context
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        FavoriteBundlesManagerImpl(
            instance(),
            instance(),
            instance(),
            omnisConfiguration)
    }
    bind<FirebaseRemoteConfigManager>() with singleton { FirebaseRemoteConfigManager() }
    bind<FavoriteBundlesOptionSubscriptionListener>() with singleton {
        FavoriteBundlesOptionSubscriptionListener(
            instance(),
            instance()
        )
    }
}
