package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

import com.orange.omnis.lockscreen.BiometryAuthenticatorImpl

/**
 * Construction fails unless the authenticator's one dependency, matched by parameter type, is
 * bound.
 */
internal object BiometryAuthenticatorImplFactory : (NoArgBindingKodein<*>) -> BiometryAuthenticatorImpl {
    override fun invoke(singleton: NoArgBindingKodein<*>): BiometryAuthenticatorImpl =
        BiometryAuthenticatorImpl(singleton.instance())
}
