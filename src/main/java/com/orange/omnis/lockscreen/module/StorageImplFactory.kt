/*
 * Kodein singleton factory for StorageImpl.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import com.orange.omnis.lockscreen.model.PinCodeConfig
import com.orange.omnis.lockscreen.storage.StorageImpl

internal object StorageImplFactory : (NoArgSimpleBindingKodein<*>) -> StorageImpl {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): StorageImpl =
        StorageImpl(singleton.instance(), singleton.instance<PinCodeConfig>().loginAttempts)
}
