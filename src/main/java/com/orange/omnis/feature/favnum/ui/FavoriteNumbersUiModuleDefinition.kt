/*
 * Registers the favorite numbers UI components in a Kodein container, each bound as a singleton so
 * every lookup shares one instance. The object acts as the builder function, and the module at the
 * end wraps it under a name for import. Components needing feature settings read them from
 * OmnisConfiguration, falling back to a default FavoriteNumbersConfiguration when none is set.
 */
package com.orange.omnis.feature.favnum.ui

import android.content.Context
import android.content.SharedPreferences
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersPreferences
import com.orange.omnis.feature.favnum.ui.entrypoint.FavoriteNumberSearchHandlerMega
import com.orange.omnis.feature.favnum.ui.entrypoint.FavoriteNumbersDeepLinkHandler
import com.orange.omnis.feature.favnum.ui.entrypoint.FavoriteNumbersSearchHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Implementing the builder function type lets this object be passed directly as a module's init
 * block.
 */
internal object FavoriteNumbersUiModuleDefinition : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder): Unit = builder.run {
        bind<FavoriteNumbersNavigationController>() with singleton {
            FavoriteNumbersNavigationController()
        }

        // View models are bound with their class name as tag
        bind<FavoriteNumbersViewModel>(FavoriteNumbersViewModel::class.java.name) with singleton {
            // The delegated property resolves OmnisConfiguration from the container when it is
            // first read, just below.
            val omnisConfiguration: OmnisConfiguration by kodein.instance()
            FavoriteNumbersViewModel(
                instance(),
                instance(),
                omnisConfiguration.favoriteNumbersConfiguration ?: FavoriteNumbersConfiguration(),
                instance(),
            )
        }

        bind<FavoriteNumbersDeepLinkHandler>() with singleton {
            FavoriteNumbersDeepLinkHandler(instance<Context>())
        }

        bind<FavoriteNumbersSearchHandler>() with singleton {
            FavoriteNumbersSearchHandler(instance<Context>())
        }

        // Uses the same configuration fallback as the view model, plus the container's
        // SharedPreferences.
        bind<FavoriteNumbersPreferences>() with singleton {
            val omnisConfiguration: OmnisConfiguration by kodein.instance()
            FavoriteNumbersPreferences(
                instance<SharedPreferences>(),
                omnisConfiguration.favoriteNumbersConfiguration
                    ?: FavoriteNumbersConfiguration(),
                instance(),
            )
        }

        bind<FavoriteNumberSearchHandlerMega>() with singleton {
            FavoriteNumberSearchHandlerMega(instance<Context>())
        }
    }
}

/**
 * Other Kodein setups import this named module to receive all the bindings above.
 */
val favoriteNumbersUiModule = Kodein.Module("favoriteNumbersUiModule", init = FavoriteNumbersUiModuleDefinition)
