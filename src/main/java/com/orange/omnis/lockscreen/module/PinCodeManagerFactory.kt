/*
 * Kodein singleton factory for PinCodeManager; every dependency comes from the container.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import com.orange.omnis.lockscreen.managers.PinCodeManager

internal object PinCodeManagerFactory : (NoArgSimpleBindingKodein<*>) -> PinCodeManager {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PinCodeManager =
        PinCodeManager(
            singleton.instance(),
            singleton.instance(),
            singleton.instance(),
            singleton.instance(),
            singleton.instance(),
            singleton.instance()
        )
}
