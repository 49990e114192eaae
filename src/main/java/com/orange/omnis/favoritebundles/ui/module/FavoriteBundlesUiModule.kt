/*
 * Registers the favorite-bundles UI classes in a Kodein dependency container, on top of the
 * imported domain module whose bindings fill the bare instance() arguments by type. Each binding
 * uses one of three scopes. The activity view model is built fresh on each lookup. The three
 * fragment view models are multitons keyed by a source or context value. The UI contracts, dialog
 * managers and search handler are shared singletons.
 */
package com.orange.omnis.favoritebundles.ui.module

import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesSource
import com.orange.omnis.favoritebundles.domain.module.favoriteBundlesDomainModule
import com.orange.omnis.favoritebundles.ui.activity.FavoriteBundlesActivityViewModel
import com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallViewModel
import com.orange.omnis.favoritebundles.ui.fragment.selection.FavoriteBundlesSelectionViewModel
import com.orange.omnis.favoritebundles.ui.fragment.snpicker.FavoriteBundlesSnListViewModel
import com.orange.omnis.favoritebundles.ui.fragment.widget.consumption.FavoriteBundlesConsumptionOptionUiContractImpl
import com.orange.omnis.favoritebundles.ui.fragment.widget.consumption.FavoriteBundlesReplacementDialogManager
import com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesDashboardUiContractImpl
import com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetDialogManager
import com.orange.omnis.favoritebundles.ui.search.FavoriteBundlesFeatureSearchHandler
import org.kodein.di.Kodein
import org.kodein.di.android.x.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.multiton
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * The string is the module's name; the domain module is imported inside it, so a container only
 * needs to include this one module.
 */
val favoriteBundlesUiModule = Kodein.Module("favoriteBundlesUiModule") {

    import(favoriteBundlesDomainModule)

    // Provider scope builds a new view model on every lookup instead of caching one here.
    bindViewModel<FavoriteBundlesActivityViewModel>() with provider {
        FavoriteBundlesActivityViewModel(
            instance()
        )
    }
    // Multiton keeps one view model per distinct FavoriteBundlesSource argument, so lookups with
    // an equal source get the same instance.
    bind<FavoriteBundlesSnListViewModel>() with multiton { favoriteBundlesSource: FavoriteBundlesSource ->
        FavoriteBundlesSnListViewModel(
                favoriteBundlesSource,
                instance()
        )
    }

    // Keyed by FavoriteBundlesContext, so each context value gets its own cached view model.
    bind<FavoriteBundlesOverallViewModel>() with multiton { favoriteBundlesContext: FavoriteBundlesContext ->
        FavoriteBundlesOverallViewModel(
                favoriteBundlesContext,
                instance(),
                instance()
        )
    }

    bind<FavoriteBundlesSelectionViewModel>() with multiton { favoriteBundlesContext: FavoriteBundlesContext ->
        FavoriteBundlesSelectionViewModel(
                favoriteBundlesContext,
                instance(),
                instance()
        )
    }

    // Singletons are created on first request and then reused by everyone who asks for the type.
    bind<FavoriteBundlesDashboardUiContractImpl>() with singleton { FavoriteBundlesDashboardUiContractImpl() }

    bind<FavoriteBundlesWidgetDialogManager>() with singleton { FavoriteBundlesWidgetDialogManager() }

    bind<FavoriteBundlesConsumptionOptionUiContractImpl>() with singleton { FavoriteBundlesConsumptionOptionUiContractImpl() }

    bind<FavoriteBundlesReplacementDialogManager>() with singleton { FavoriteBundlesReplacementDialogManager() }

    // The three constructor arguments are resolved by their declared types from this module or the
    // imported domain module.
    bind<FavoriteBundlesFeatureSearchHandler>() with singleton {
        FavoriteBundlesFeatureSearchHandler(
            instance(),
            instance(),
            instance()
        )
    }
}
