package com.orange.omnis.main.ui

internal object CoreMainUiModuleLambda4 : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.splash.SplashViewModel>(1), Function1<Gi.j_2<*>, com.orange.omnis.main.ui.splash.SplashViewModel> {

    /**
     * The Lambda arity 1 must match invoke's single parameter. Only the configuration is looked
     * up.
     */
    override fun invoke(provider: Gi.j_2<*>): com.orange.omnis.main.ui.splash.SplashViewModel {
        return com.orange.omnis.main.ui.splash.SplashViewModel(provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.config.OmnisConfiguration>() {}), null))
    }
}
