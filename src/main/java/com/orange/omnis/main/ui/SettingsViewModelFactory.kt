/*
 * Builds a SettingsViewModel when Kodein invokes this factory with its binding context. Direct
 * lookups supply the user service, the optional analytics logger and every registered language
 * listener. Two configuration fields come from a lazily delegated OmnisConfiguration.
 */
package com.orange.omnis.main.ui
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import org.kodein.di.TT

internal object SettingsViewModelFactory : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.settings.SettingsViewModel>(1), Function1<org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, com.orange.omnis.main.ui.settings.SettingsViewModel> {

    override fun invoke(provider: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): com.orange.omnis.main.ui.settings.SettingsViewModel {
        // Read twice below, for displayDevMode and then languages, which are the last two
        // constructor arguments. The lookup waits until the first of those reads.
        val omnisConfiguration: com.orange.omnis.config.OmnisConfiguration by provider.kodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.config.OmnisConfiguration>() {}), null)
        // The language listener alone uses AllInstances, and analytics uses InstanceOrNull.
        return com.orange.omnis.main.ui.settings.SettingsViewModel(provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.domain.user.UserService>() {}), null), provider.dkodein.InstanceOrNull(TT(object : org.kodein.di.TypeReference<com.orange.omnis.library.analytics.AnalyticsLogger>() {}), null), provider.dkodein.AllInstances(TT(object : org.kodein.di.TypeReference<com.orange.omnis.main.ui.settings.LanguageChangeListener>() {}), null), omnisConfiguration.displayDevMode, omnisConfiguration.languages)
    }
}
