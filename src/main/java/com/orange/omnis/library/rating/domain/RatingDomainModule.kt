/*
 * Binds the rating preferences and the rating service as singletons, so the service shares the one
 * preferences object and reads its settings from OmnisConfiguration when it is first built.
 */
package com.orange.omnis.library.rating.domain

import com.orange.omnis.config.OmnisConfiguration

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Pre-defined rating domain module.
 */
val ratingDomainModule = Kodein.Module("ratingDomainModule") {
    // PREFERENCES
    bind<RatingPreferences>() with singleton {
        RatingPreferences(instance())
    }

    // SERVICE
    bind<RatingService>() with singleton {
        // Only ratingConfiguration is passed on, and it may be null, which disables the service.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        RatingServiceImpl(
            instance(),
            omnisConfiguration.ratingConfiguration
        )
    }
}
