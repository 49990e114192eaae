/*
 * Registers the starter-pack UI objects in a Kodein module and pulls in the matching domain
 * module. The contacts manager, dialog manager and deep-link handler are singletons, so every
 * consumer shares one instance. Each view model is a provider bound under its class name as a tag,
 * so each lookup builds a fresh instance. Application, Context, CareService and AnalyticsLogger
 * are not bound in this module, so the enclosing container must supply them.
 */
package com.orange.omnis.primastarterpack.ui.module

import android.app.Application
import android.content.Context

import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.primastarterpack.domain.module.primaStarterPackDomainModule
import com.orange.omnis.primastarterpack.domain.service.OskOptionsService
import com.orange.omnis.primastarterpack.ui.contactedit.PrimaStarterPackContactEditViewModel
import com.orange.omnis.primastarterpack.ui.dashboard.PrimaStarterPackDashboardViewModel
import com.orange.omnis.primastarterpack.ui.deeplink.PrimaStarterPackDeepLinkHandler
import com.orange.omnis.primastarterpack.ui.dialog.PrimaStarterPackDialogManager
import com.orange.omnis.primastarterpack.ui.manager.PrimaStarterPackContactsManager
import com.orange.omnis.primastarterpack.ui.result.PrimaStarterPackResultViewModel
import com.orange.omnis.primastarterpack.ui.snpicker.PrimaStarterPackSnPickerViewModel
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val primaStarterPackUiModule = Kodein.Module("primaStarterPackUiModule") {

    // importOnce skips the domain module if it has already been imported into the same container,
    // which avoids a duplicate-binding error.
    importOnce(primaStarterPackDomainModule)

    // As a singleton, this manager is shared by the dashboard, picker and contact-edit view
    // models, so contact state written through one of them is seen by the others.
    bind<PrimaStarterPackContactsManager>() with singleton {
        PrimaStarterPackContactsManager(instance<Application>())
    }

    // A lookup must pass the same class-name tag, or it will not match this binding. The provider
    // creates a new view model on each retrieval.
    bind<PrimaStarterPackDashboardViewModel>(PrimaStarterPackDashboardViewModel::class.java.name) with provider {
        PrimaStarterPackDashboardViewModel(
            application = instance<Application>(),
            careService = instance<CareService>(),
            optionsService = instance<OskOptionsService>(),
            analyticsLogger = instance<AnalyticsLogger>(),
            contactsManager = instance<PrimaStarterPackContactsManager>()
        )
    }

    bind<PrimaStarterPackSnPickerViewModel>(PrimaStarterPackSnPickerViewModel::class.java.name) with provider {
        PrimaStarterPackSnPickerViewModel(
            application = instance<Application>(),
            primaStarterPackContactsManager = instance<PrimaStarterPackContactsManager>()
        )
    }

    bind<PrimaStarterPackContactEditViewModel>(PrimaStarterPackContactEditViewModel::class.java.name) with provider {
        PrimaStarterPackContactEditViewModel(contactsManager = instance<PrimaStarterPackContactsManager>())
    }

    bind<PrimaStarterPackResultViewModel>(PrimaStarterPackResultViewModel::class.java.name) with provider {
        PrimaStarterPackResultViewModel(
            application = instance<Application>(),
            analyticsLogger = instance<AnalyticsLogger>()
        )
    }

    bind<PrimaStarterPackDialogManager>() with singleton {
        PrimaStarterPackDialogManager()
    }

    bind<PrimaStarterPackDeepLinkHandler>() with singleton {
        // The handler is a singleton and takes the bound Context instead of the Application
        // binding that the other constructors use.
        PrimaStarterPackDeepLinkHandler(context = instance<Context>())
    }
}
