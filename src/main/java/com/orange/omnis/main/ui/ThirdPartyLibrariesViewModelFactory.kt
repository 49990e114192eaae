/*
 * Builds a ThirdPartyLibrariesViewModel from the provider's direct container, handing it every
 * bound ThirdPartyLibrariesHandler as one list fetched with AllInstances.
 */
package com.orange.omnis.main.ui
import org.kodein.di.TT

internal object ThirdPartyLibrariesViewModelFactory : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel>(1), Function1<org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel> {

    /**
     * The lookup runs inside invoke, so it happens at each call rather than when the object is
     * created.
     */
    override fun invoke(provider: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel {
        // Like the settings language listener, this handler is resolved through f() rather than
        // c().
        return com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel(provider.dkodein.AllInstances(TT(object : org.kodein.di.TypeReference<com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler>() {}), null))
    }
}
