/*
 * Binds WordingService in Kodein to a singleton PowoWordingServiceImpl, built from two instances
 * resolved from the same container, one of them being the OmnisConfiguration.
 */
package com.orange.omnis.powo.domain

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val powoFeatureDomainModule: Kodein.Builder.() -> Unit = {
    /**
     * Provide the PowoWordingService
     */
    bind<WordingService>() with singleton {
        val configuration: OmnisConfiguration = instance()
        PowoWordingServiceImpl(instance(), configuration)
    }
}
