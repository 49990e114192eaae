/*
 * Kodein module that imports the domain module and binds the update dialog manager and the update
 * startup task as singletons, each built once per container.
 */
package com.orange.omnis.library.inappupdate.ui.module

import com.orange.omnis.library.inappupdate.domain.module.inAppUpdateDomainModule
import com.orange.omnis.library.inappupdate.ui.startup.InAppUpdateStartupTask
import com.orange.omnis.library.inappupdate.ui.startup.UpdateAvailabilityDialogManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val inAppUpdateUiModule = Kodein.Module("inAppUpdateUiModule") {
    import(inAppUpdateDomainModule)

    bind<UpdateAvailabilityDialogManager>() with singleton { UpdateAvailabilityDialogManager() }

    bind<InAppUpdateStartupTask>() with singleton {
        // The two instance() calls resolve the repository and the Context by type, and 101 is
        // passed as the task's order.
        InAppUpdateStartupTask(
            instance(),
            instance(),
            101
        )
    }
}
