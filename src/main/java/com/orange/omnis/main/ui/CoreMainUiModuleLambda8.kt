package com.orange.omnis.main.ui

internal object CoreMainUiModuleLambda8 : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.settings.about.AboutViewModel>(1), Function1<Gi.j_2<*>, com.orange.omnis.main.ui.settings.about.AboutViewModel> {

    override fun invoke(provider: Gi.j_2<*>): com.orange.omnis.main.ui.settings.about.AboutViewModel {
        // Declared with by, so every access goes through the delegate.
        val omnisConfiguration: com.orange.omnis.config.OmnisConfiguration by Ei.p_2.a(provider.kodein, Ei.K_2.a(object : Ei.G_2<com.orange.omnis.config.OmnisConfiguration>() {}), null)
        // The configuration is passed twice, once as aboutFilesConfiguration and once whole.
        return com.orange.omnis.main.ui.settings.about.AboutViewModel(provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.domain.user.UserService>() {}), null), omnisConfiguration.aboutFilesConfiguration, omnisConfiguration)
    }
}
