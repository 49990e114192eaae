package com.orange.omnis.main.ui

import Ei.G_2
import Ei.K_2
import Ei.p_2
import Gi.m_2
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService

internal object CoreNavigationControllerFactory : (m_2<*>) -> CoreNavigationController {
    override fun invoke(singleton: m_2<*>): CoreNavigationController {
        // Delegated lookup: the configuration is only resolved on first access
        val omnisConfiguration: OmnisConfiguration by p_2.a(
            singleton.kodein,
            K_2.a(object : G_2<OmnisConfiguration>() {}),
            null
        )
        // This lookup runs eagerly, so it happens before the delegated configuration lookup above.
        val service: UserService = singleton.d().c(K_2.a(object : G_2<UserService>() {}), null)
        // The configuration is first read here; only its aboutFilesConfiguration is passed on.
        return CoreNavigationController(
            omnisConfiguration.aboutFilesConfiguration,
            service
        )
    }
}
