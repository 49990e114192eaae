package com.orange.omnis.main.ui

import Ei.G_2
import Ei.K_2
import Ei.p_2
import Gi.m_2
import com.orange.omnis.config.OmnisConfiguration

internal object CoreMainUiLibrariesHandlerFactory : (m_2<*>) -> CoreMainUiLibrariesHandler {
    override fun invoke(singleton: m_2<*>): CoreMainUiLibrariesHandler {
        // Delegated lookup: the configuration is only resolved on first access
        val omnisConfiguration: OmnisConfiguration by p_2.a(
            singleton.kodein,
            K_2.a(object : G_2<OmnisConfiguration>() {}),
            null
        )
        // Reading aboutScreenConfiguration is the first access, so the delegated lookup runs
        // during this call.
        return CoreMainUiLibrariesHandler(
            omnisConfiguration.aboutScreenConfiguration
        )
    }
}
