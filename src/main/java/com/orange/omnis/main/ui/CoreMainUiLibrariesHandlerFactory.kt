/*
 * Builds a CoreMainUiLibrariesHandler for Kodein from the about-screen section of the bound
 * OmnisConfiguration. The handler receives only that section, not the whole configuration object.
 */
package com.orange.omnis.main.ui

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.orange.omnis.config.OmnisConfiguration

internal object CoreMainUiLibrariesHandlerFactory : (NoArgSimpleBindingKodein<*>) -> CoreMainUiLibrariesHandler {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): CoreMainUiLibrariesHandler {
        // Delegated lookup: the configuration is only resolved on first access
        val omnisConfiguration: OmnisConfiguration by singleton.kodein.Instance(
            TT(object : TypeReference<OmnisConfiguration>() {}),
            null
        )
        // Reading aboutScreenConfiguration here is the first access, so the deferred configuration
        // lookup runs at this point, still inside invoke.
        return CoreMainUiLibrariesHandler(
            omnisConfiguration.aboutScreenConfiguration
        )
    }
}
