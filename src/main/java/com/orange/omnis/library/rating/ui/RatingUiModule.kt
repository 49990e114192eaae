/*
 * Builds the rating UI Kodein module: it imports the domain module, then binds singletons for the
 * navigation controller as RatingUiContract and for the search and deep-link handlers.
 */
package com.orange.omnis.library.rating.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.RatingFeedbackType
import com.orange.omnis.library.rating.domain.ratingDomainModule
import com.orange.omnis.library.rating.ui.contract.RatingUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

var ratingUiModule = Kodein.Module("ratingUiModule") {
    // importOnce skips this import if the domain module was already imported into the container.
    importOnce(ratingDomainModule)

    bind<RatingUiContract>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // When the configuration has no rating section, feedback falls back to NONE and the
        // feedback URI is null.
        RatingNavigationController(
            instance(),
            instance(),
            omnisConfiguration.ratingConfiguration?.feedback ?: RatingFeedbackType.NONE,
            omnisConfiguration.ratingConfiguration?.feedbackUri
        )
    }
    bind<RatingSearchHandler>() with singleton {
        RatingSearchHandler(instance())
    }

    bind<RatingDeepLinkHandler>() with singleton {
        RatingDeepLinkHandler(instance())
    }
}
