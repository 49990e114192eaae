/*
 * Creates SettingsViewModel from a PinCodeManager, Storage and KmAnalytics that it looks up in
 * Kodein. No argument is needed, and the context passed in serves only for these lookups.
 */
package com.orange.omnis.lockscreen.module

import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.storage.Storage
import com.orange.omnis.lockscreen.ui.settings.SettingsViewModel
import kotlin.jvm.functions.Function1
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object SettingsViewModelBinding : Function1<NoArgBindingKodein<*>, SettingsViewModel> {
    override fun invoke(provider: NoArgBindingKodein<*>) =
        SettingsViewModel(
            provider.instance<PinCodeManager>(),
            provider.instance<Storage>(),
            provider.instance<KmAnalytics>()
        )
}
