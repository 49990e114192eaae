/*
 * Builds the Kodein module that supplies the care widget's remote-config manager and repository.
 * The repository receives the manager's single shared instance and a CareService resolved from the
 * same container.
 */
package com.orange.omnis.library.osk.carewidget.domain

import com.orange.omnis.library.osk.carewidget.data.OskCareWidgetRepository
import com.orange.omnis.library.osk.carewidget.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.library.osk.carewidget.domain.repository.OskCareWidgetRepositoryImpl
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val oskCareWidgetDomainModule = Kodein.Module("oskCareWidgetDomainModule") {

    // As a singleton, the Remote Config listener is registered only once, and every consumer sees
    // the same flows.
    bind<FirebaseRemoteConfigManager>() with singleton {
        FirebaseRemoteConfigManager()
    }

    bind<OskCareWidgetRepository>() with singleton {
        OskCareWidgetRepositoryImpl(
            remoteConfigManager = instance<FirebaseRemoteConfigManager>(),
            careService = instance<CareService>()
        )
    }
}
