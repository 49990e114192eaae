/*
 * Registers the core domain services in a Kodein module as singletons, so each is created once on
 * first retrieval and then shared by every dependent.
 */
package com.orange.omnis.domain

import android.content.Context
import com.orange.omnis.domain.startuptasks.ExecutorStartupTask
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

// Bindings of the core domain
internal val coreDomainModule = Kodein.Module(name = "coreDomainModule") {
    bind<ApplicationLifecycleObserver>() with singleton {
        ApplicationLifecycleObserver()
    }
    bind<ActivityLifecycleObserver>() with singleton {
        ActivityLifecycleObserver()
    }
    // instance() resolves a Context by type inference, so any container that includes this module
    // must also bind a Context; the two startup tasks below need one in the same way.
    bind<NetworkManager>() with singleton {
        NetworkManager(instance())
    }

    bind<CoreDomainLibrariesHandler>() with singleton {
        CoreDomainLibrariesHandler()
    }
    bind<StartupTaskProcessor>() with singleton {
        StartupTaskProcessor(instance<Context>())
    }
    bind<ExecutorStartupTask>() with singleton {
        ExecutorStartupTask(instance<Context>(), 41)
    }
}
