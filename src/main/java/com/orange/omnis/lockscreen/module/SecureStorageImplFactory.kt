/*
 * Kodein singleton factory for SecureStorageImpl.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import com.orange.omnis.lockscreen.storage.SecureStorageImpl

internal object SecureStorageImplFactory : (NoArgSimpleBindingKodein<*>) -> SecureStorageImpl {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): SecureStorageImpl =
        SecureStorageImpl(singleton.instance())
}
