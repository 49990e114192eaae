/*
 * Builds a MainViewModel, resolving most arguments from Kodein by their inferred types and taking
 * two settings from the bound OmnisConfiguration.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * The three instanceOrNull arguments become null when no matching binding exists, and the last
 * argument falls back to true when authenticationConfiguration is null.
 */
internal val MainViewModelBinding: NoArgBindingKodein<Any?>.() -> MainViewModel = {
    val omnisConfiguration: OmnisConfiguration by kodein.instance()
    MainViewModel(
        instance(),
        instance(),
        instanceOrNull(),
        omnisConfiguration.authenticationConfiguration,
        instance(),
        instance(),
        instanceOrNull(),
        instance(),
        instanceOrNull(),
        instance(),
        omnisConfiguration.shouldLaunchTutorialConfiguration,
        omnisConfiguration.authenticationConfiguration?.shouldLaunchLoginPageConfiguration ?: true
    )
}
