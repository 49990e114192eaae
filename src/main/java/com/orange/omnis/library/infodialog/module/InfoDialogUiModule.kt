/*
 * Kodein module for the info dialog UI layer: it imports the domain module and builds one shared
 * InfoDialogManager from the two managers bound there. The activity lifecycle observer and the
 * remote config action handler it also needs must be bound by other modules in the same container.
 */
package com.orange.omnis.library.infodialog.module

import com.orange.omnis.domain.ActivityLifecycleObserver
import com.orange.omnis.library.common.utils.action.RemoteConfigActionHandler
import com.orange.omnis.library.infodialog.dialog.InfoDialogManager
import com.orange.omnis.library.infodialog.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.library.infodialog.domain.manager.InfoDialogStorageManager
import com.orange.omnis.library.infodialog.domain.module.infoDialogDomainModule

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val infoDialogUiModule =
    Kodein.Module("infoDialogUiModule") {

        import(infoDialogDomainModule)

        // Info Dialog Manager
        bind<InfoDialogManager>() with
            // Built on first request, so its four dependencies are resolved then, and a missing
            // binding fails at that moment.
            singleton {
                InfoDialogManager(
                    firebaseRemoteConfigManager = instance<FirebaseRemoteConfigManager>(),
                    infoDialogStorageManager = instance<InfoDialogStorageManager>(),
                    activityLifecycleObserver = instance<ActivityLifecycleObserver>(),
                    remoteConfigActionHandler = instance<RemoteConfigActionHandler>(),
                )
            }
    }
