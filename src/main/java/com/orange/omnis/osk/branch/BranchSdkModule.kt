/*
 * Kodein module that binds one OSKBranchSessionManager per container, built on first request.
 */
package com.orange.omnis.osk.branch

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val branchSdkModule = Kodein.Module("branchSdkModule") {
    // OSKBranchSessionManager
    bind<OSKBranchSessionManager>() with singleton {
        // Application and RemoteConfigActionHandler must be bound elsewhere in the container.
        OSKBranchSessionManager(
            application = instance(),
            remoteConfigActionHandler = instance()
        )
    }
}

@JvmName("branchSdkModuleOf")
fun getBranchSdkModule() = branchSdkModule
