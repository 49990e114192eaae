package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgBindingKodein

import com.orange.omnis.lockscreen.LockscreenLibrariesHandler

/**
 * The handler takes no dependencies, so the binding context is never read.
 */
internal object LockscreenLibrariesHandlerFactory : (NoArgBindingKodein<*>) -> LockscreenLibrariesHandler {
    override fun invoke(singleton: NoArgBindingKodein<*>): LockscreenLibrariesHandler {
        return LockscreenLibrariesHandler()
    }
}
