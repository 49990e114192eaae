/*
 * Kodein module binding one shared OskStartupManager, built from all OskStartupProcess instances
 * bound in the container; the getter exposes the module to Java callers as
 * oskStartupManagerModuleOf.
 */
package com.orange.omnis.osk.library.startupmanager

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val oskStartupManagerModule = Kodein.Module("oskStartupManagerModule") {
    bind<OskStartupManager>() with singleton {
        OskStartupManager(allInstances())
    }
}

@JvmName("oskStartupManagerModuleOf")
fun getOskStartupManagerModule() = oskStartupManagerModule
