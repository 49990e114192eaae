/*
 * Kodein singleton factory for LockscreenSettingsFeatureSearchHandler.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import com.orange.omnis.lockscreen.search.LockscreenSettingsFeatureSearchHandler

internal object LockscreenSettingsFeatureSearchHandlerFactory : (NoArgSimpleBindingKodein<*>) -> LockscreenSettingsFeatureSearchHandler {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): LockscreenSettingsFeatureSearchHandler =
        LockscreenSettingsFeatureSearchHandler(singleton.instance())
}
