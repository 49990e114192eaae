/*
 * Kodein singleton factory for LockscreenLibrariesHandler.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein

import com.orange.omnis.lockscreen.LockscreenLibrariesHandler

internal object LockscreenLibrariesHandlerFactory : (NoArgSimpleBindingKodein<*>) -> LockscreenLibrariesHandler {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): LockscreenLibrariesHandler {
        // No dependencies are needed, so the binding context passed in is never consulted.
        return LockscreenLibrariesHandler()
    }
}
