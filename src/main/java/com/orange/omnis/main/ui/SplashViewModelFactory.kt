/*
 * Builds a SplashViewModel for Kodein from a single dependency, the OmnisConfiguration.
 */
package com.orange.omnis.main.ui
import org.kodein.di.TT

internal object SplashViewModelFactory : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.splash.SplashViewModel>(1), Function1<org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, com.orange.omnis.main.ui.splash.SplashViewModel> {

    override fun invoke(provider: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): com.orange.omnis.main.ui.splash.SplashViewModel {
        // Resolved eagerly through dkodein when the view model is constructed, unlike the
        // delegated configuration lookups in the messages and settings factories.
        return com.orange.omnis.main.ui.splash.SplashViewModel(provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.config.OmnisConfiguration>() {}), null))
    }
}
