/*
 * Builds the PinCodeConfig singleton from the optional OmnisConfiguration's lockscreen settings.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instanceOrNull

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.lockscreen.extensions.toPinCodeConfig
import com.orange.omnis.lockscreen.model.PinCodeConfig

internal object PinCodeConfigFactory : (NoArgSimpleBindingKodein<*>) -> PinCodeConfig {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PinCodeConfig {
        // A lazy delegate, so the lookup runs only when omnisConfig is read on the next line.
        val omnisConfig by singleton.kodein.instanceOrNull<OmnisConfiguration>()
        // If no OmnisConfiguration is bound, the safe-call chain gives null and
        // PinCodeConfig.default is used.
        return omnisConfig?.lockscreenConfiguration?.toPinCodeConfig() ?: PinCodeConfig.default
    }
}
