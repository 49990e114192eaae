/*
 * Builds AboutViewModel for its provider binding in CoreMainUiModule. It resolves UserService and
 * the app configuration from the container.
 */
package com.orange.omnis.main.ui
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import org.kodein.di.TT

/**
 * As an object of function type, it can be called directly from the binding lambda, and it keeps
 * no state between calls.
 */
internal object AboutViewModelFactory : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.settings.about.AboutViewModel>(1), Function1<org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, com.orange.omnis.main.ui.settings.about.AboutViewModel> {

    /**
     * Arguments are evaluated left to right, so UserService is resolved first. The delegated
     * configuration is looked up only when it is first read, for aboutFilesConfiguration.
     */
    override fun invoke(provider: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): com.orange.omnis.main.ui.settings.about.AboutViewModel {
        // Declared with by, so every access goes through the delegate.
        val omnisConfiguration: com.orange.omnis.config.OmnisConfiguration by provider.kodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.config.OmnisConfiguration>() {}), null)
        // The configuration is passed twice, once as aboutFilesConfiguration and once whole.
        return com.orange.omnis.main.ui.settings.about.AboutViewModel(provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.domain.user.UserService>() {}), null), omnisConfiguration.aboutFilesConfiguration, omnisConfiguration)
    }
}
