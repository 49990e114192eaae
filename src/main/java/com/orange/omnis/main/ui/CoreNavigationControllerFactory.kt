/*
 * Builds a CoreNavigationController for Kodein from the about-files section of OmnisConfiguration
 * and the bound UserService. The service is resolved eagerly and the configuration lazily, but
 * both lookups finish before the constructor runs.
 */
package com.orange.omnis.main.ui

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService

internal object CoreNavigationControllerFactory : (NoArgSimpleBindingKodein<*>) -> CoreNavigationController {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): CoreNavigationController {
        // Delegated lookup: the configuration is only resolved on first access
        val omnisConfiguration: OmnisConfiguration by singleton.kodein.Instance(
            TT(object : TypeReference<OmnisConfiguration>() {}),
            null
        )
        // This direct lookup resolves UserService immediately, before the configuration is
        // touched. A missing UserService binding therefore fails here first.
        val service: UserService = singleton.dkodein.Instance(TT(object : TypeReference<UserService>() {}), null)
        // Evaluating the first argument triggers the deferred configuration lookup, so the
        // configuration is resolved only after UserService.
        return CoreNavigationController(
            omnisConfiguration.aboutFilesConfiguration,
            service
        )
    }
}
