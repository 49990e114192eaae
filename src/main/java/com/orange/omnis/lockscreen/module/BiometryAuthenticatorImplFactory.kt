/*
 * Kodein singleton factory for BiometryAuthenticatorImpl.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import com.orange.omnis.lockscreen.BiometryAuthenticatorImpl

internal object BiometryAuthenticatorImplFactory : (NoArgSimpleBindingKodein<*>) -> BiometryAuthenticatorImpl {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): BiometryAuthenticatorImpl =
        BiometryAuthenticatorImpl(singleton.instance())
}
