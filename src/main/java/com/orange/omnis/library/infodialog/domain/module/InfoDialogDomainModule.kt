/*
 * Kodein module that imports the data module and registers the info dialog storage and Remote
 * Config managers as singletons, so each injection shares one instance.
 */
package com.orange.omnis.library.infodialog.domain.module

import android.app.Application

import com.orange.omnis.library.infodialog.data.module.infoDialogDataModule
import com.orange.omnis.library.infodialog.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.library.infodialog.domain.manager.InfoDialogStorageManager

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val infoDialogDomainModule =
    Kodein.Module("infoDialogDomainModule") {

        import(infoDialogDataModule)

        bind<InfoDialogStorageManager>() with singleton {
            // Needs an Application bound elsewhere in the container to open the preferences file.
            InfoDialogStorageManager(application = instance<Application>())
        }

        // One instance matters, because each construction adds another config update listener and
        // starts another fetch.
        bind<FirebaseRemoteConfigManager>() with singleton {
            FirebaseRemoteConfigManager()
        }
    }
