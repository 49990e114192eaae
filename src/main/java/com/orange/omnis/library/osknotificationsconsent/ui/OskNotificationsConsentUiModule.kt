/*
 * Registers the notifications-consent UI bindings in Kodein, on top of the domain module it
 * imports. The UI contract, event listener and login task are singletons, so every retrieval
 * shares one lazily built instance. The redirect view model is a provider, so each request builds
 * a new one. Each instance() argument is resolved by its parameter's type from the container this
 * module is installed into.
 */
package com.orange.omnis.library.osknotificationsconsent.ui

import com.orange.omnis.library.osknotificationsconsent.domain.oskNotificationsConsentDomainModule
import com.orange.omnis.library.osknotificationsconsent.ui.activity.NotificationsConsentRedirectInfoViewModel
import com.orange.omnis.library.osknotificationsconsent.ui.impl.NotificationsConsentEventListener
import com.orange.omnis.library.osknotificationsconsent.ui.impl.NotificationsConsentUIContractImpl
import com.orange.omnis.library.osknotificationsconsent.ui.login.NotificationsConsentLoginTask
import com.orange.omnis.library.osknotificationsconsent.uicontract.OSKNotificationsConsentUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val oskNotificationsConsentUiModule = Kodein.Module("oskNotificationsConsentUiModule") {
    import(oskNotificationsConsentDomainModule)

    bind<OSKNotificationsConsentUiContract>() with singleton {
        NotificationsConsentUIContractImpl(
            application = instance()
        )
    }

    bind<NotificationsConsentEventListener>() with singleton {
        NotificationsConsentEventListener(
            pushNotificationsUiContract = instance(),
            userService = instance(),
            pushNotificationsConsentRepository = instance()
        )
    }

    // The order argument is a fixed value handed to the login task; every other argument is
    // resolved from the container.
    bind<NotificationsConsentLoginTask>() with singleton {
        NotificationsConsentLoginTask(
            context = instance(),
            order = 12,
            pushNotificationsConsentUiContract = instance(),
            userService = instance(),
            pushNotificationsConsentRepository = instance()
        )
    }

    // The binding is tagged with the class's fully qualified name, so lookups must pass that tag,
    // and allInstances() gathers every binding of the observable parameter's type.
    bind<NotificationsConsentRedirectInfoViewModel>(NotificationsConsentRedirectInfoViewModel::class.java.name) with provider {
        NotificationsConsentRedirectInfoViewModel(
            uiContract = instance(),
            activityObservables = allInstances()
        )
    }
}
