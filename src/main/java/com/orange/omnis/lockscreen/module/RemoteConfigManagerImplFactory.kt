/*
 * Kodein singleton factory for RemoteConfigManagerImpl.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein

import com.orange.omnis.lockscreen.managers.RemoteConfigManagerImpl

internal object RemoteConfigManagerImplFactory : (NoArgSimpleBindingKodein<*>) -> RemoteConfigManagerImpl {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): RemoteConfigManagerImpl =
        RemoteConfigManagerImpl()
}
