package com.orange.omnis.main.ui

internal object CoreMainUiModuleLambda6 : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.settings.SettingsViewModel>(1), Function1<Gi.j_2<*>, com.orange.omnis.main.ui.settings.SettingsViewModel> {

    override fun invoke(provider: Gi.j_2<*>): com.orange.omnis.main.ui.settings.SettingsViewModel {
        // Declared with by, so each read of omnisConfiguration goes through the delegate's
        // getValue. It is read twice below.
        val omnisConfiguration: com.orange.omnis.config.OmnisConfiguration by Ei.p_2.a(provider.kodein, Ei.K_2.a(object : Ei.G_2<com.orange.omnis.config.OmnisConfiguration>() {}), null)
        // The language listener alone uses f(), and analytics uses a().
        return com.orange.omnis.main.ui.settings.SettingsViewModel(provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.domain.user.UserService>() {}), null), provider.d().a(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.library.analytics.AnalyticsLogger>() {}), null), provider.d().f(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.main.ui.settings.LanguageChangeListener>() {}), null), omnisConfiguration.displayDevMode, omnisConfiguration.languages)
    }
}
