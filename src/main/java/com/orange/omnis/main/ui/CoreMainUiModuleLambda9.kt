package com.orange.omnis.main.ui

internal object CoreMainUiModuleLambda9 : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel>(1), Function1<Gi.j_2<*>, com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel> {

    override fun invoke(provider: Gi.j_2<*>): com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel {
        // Like the settings language listener, this handler is resolved through f() rather than
        // c().
        return com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel(provider.d().f(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler>() {}), null))
    }
}
