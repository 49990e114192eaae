package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

import com.orange.omnis.lockscreen.storage.SecureStorageImpl

/**
 * The single dependency is resolved by its constructor parameter's type, with no tag.
 */
internal object SecureStorageImplFactory : (NoArgBindingKodein<*>) -> SecureStorageImpl {
    override fun invoke(singleton: NoArgBindingKodein<*>): SecureStorageImpl =
        SecureStorageImpl(singleton.instance())
}
