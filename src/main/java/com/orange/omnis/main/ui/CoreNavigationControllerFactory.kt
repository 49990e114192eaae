package com.orange.omnis.main.ui

import org.kodein.di.TypeReference as G_2
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import org.kodein.di.bindings.NoArgSimpleBindingKodein as m_2
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService

internal object CoreNavigationControllerFactory : (m_2<*>) -> CoreNavigationController {
    override fun invoke(singleton: m_2<*>): CoreNavigationController {
        // Delegated lookup: the configuration is only resolved on first access
        val omnisConfiguration: OmnisConfiguration by singleton.kodein.Instance(
            TT(object : G_2<OmnisConfiguration>() {}),
            null
        )
        // This lookup runs eagerly, so it happens before the delegated configuration lookup above.
        val service: UserService = singleton.dkodein.Instance(TT(object : G_2<UserService>() {}), null)
        // The configuration is first read here; only its aboutFilesConfiguration is passed on.
        return CoreNavigationController(
            omnisConfiguration.aboutFilesConfiguration,
            service
        )
    }
}
