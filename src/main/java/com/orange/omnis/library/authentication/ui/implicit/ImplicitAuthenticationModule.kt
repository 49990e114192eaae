/*
 * Registers a Kodein module that builds one shared ImplicitAuthenticationWay from the container's
 * authentication service, network manager and optional analytics logger. Its config comes from
 * OmnisConfiguration. A multiple-ways journey gives its implicit entry. A single-way journey gives
 * its way config only when that config is exactly an ImplicitAuthenticationConfig. Any other case
 * falls back to a default ImplicitAuthenticationConfig.
 */
package com.orange.omnis.library.authentication.ui.implicit

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.authentication.domain.AuthenticationService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

internal val implicitAuthenticationModule = Kodein.Module("ImplicitAuthentication") {
    // Built once on first request, then shared by every caller that injects
    // ImplicitAuthenticationWay.
    bind<ImplicitAuthenticationWay>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        val service: AuthenticationService = instance()
        val authenticationConfiguration = omnisConfiguration.authenticationConfiguration
        // Picks the implicit way config out of either journey type, falling back to defaults
        val config = if (authenticationConfiguration != null) {
            val implicitAuthenticationConfig: AuthenticationWayConfig? = when (val type = authenticationConfiguration.type) {
                is MultipleWaysAuthenticationJourneyType -> type.implicitAuthenticationConfig
                is SingleWayAuthenticationJourneyType ->
                    type.authenticationWayConfig.takeIf { it.javaClass == ImplicitAuthenticationConfig::class.java }
                else -> null
            }
            // The safe cast turns a multiple-ways entry of another config type into null.
            implicitAuthenticationConfig as? ImplicitAuthenticationConfig
        } else {
            null
        } ?:ImplicitAuthenticationConfig()
        val network: NetworkManager = instance()
        // A missing analytics binding gives null here, and the way then skips all event logging.
        val loggerNullable = instanceOrNull<AnalyticsLogger>()
        ImplicitAuthenticationWay(service, config, network, loggerNullable)
    }
}
