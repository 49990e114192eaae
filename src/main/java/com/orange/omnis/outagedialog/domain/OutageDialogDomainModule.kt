/*
 * Registers the outage dialog dependencies with Kodein as singletons, so one remote config manager
 * is shared and injected into the repository implementation.
 */
package com.orange.omnis.outagedialog.domain

import com.orange.omnis.outagedialog.data.OutageDialogRepository
import com.orange.omnis.outagedialog.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.outagedialog.domain.repository.OutageDialogRepositoryImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

public val outageDialogDomainModule: Kodein.Module = Kodein.Module("outageDialogDomainModule") {
    // As a singleton, the manager is constructed, and attaches its database listener, once, on
    // first retrieval.
    bind<FirebaseRemoteConfigManager>() with singleton { FirebaseRemoteConfigManager() }
    bind<OutageDialogRepository>() with singleton {
        OutageDialogRepositoryImpl(
            remoteConfigManager = instance()
        )
    }
}
