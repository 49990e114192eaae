package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

import com.orange.omnis.lockscreen.managers.PinCodeManager

internal object PinCodeManagerFactory : (NoArgBindingKodein<*>) -> PinCodeManager {
    /**
     * Each argument is resolved from its constructor parameter's type, so all six need bindings.
     */
    override fun invoke(singleton: NoArgBindingKodein<*>): PinCodeManager =
        PinCodeManager(
            singleton.instance(),
            singleton.instance(),
            singleton.instance(),
            singleton.instance(),
            singleton.instance(),
            singleton.instance()
        )
}
