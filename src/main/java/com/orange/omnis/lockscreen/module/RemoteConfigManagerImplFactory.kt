package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgBindingKodein

import com.orange.omnis.lockscreen.managers.RemoteConfigManagerImpl

/**
 * The manager needs no dependencies, so the binding context goes unused.
 */
internal object RemoteConfigManagerImplFactory : (NoArgBindingKodein<*>) -> RemoteConfigManagerImpl {
    override fun invoke(singleton: NoArgBindingKodein<*>): RemoteConfigManagerImpl =
        RemoteConfigManagerImpl()
}
