/*
 * Declares a Kodein module of three singleton bindings, each built once on first retrieval and
 * then reused. The token store and action handler take their dependencies from the same container,
 * so it must also bind the Application, mobile service, navigation controller and care service, or
 * retrieving them fails.
 */
package com.orange.omnis.library.common.utils.module

import android.app.Application

import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.action.RemoteConfigActionHandler
import com.orange.omnis.library.common.utils.formatter.OSKPhoneNumberFormatter
import com.orange.omnis.library.common.utils.token.NotificationTokenStore
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val commonUtilsModule = Kodein.Module("commonUtilsModule") {

    bind<OSKPhoneNumberFormatter>() with singleton { OSKPhoneNumberFormatter() }

    bind<NotificationTokenStore>() with singleton {
        NotificationTokenStore(instance<Application>(), instance<OmnisMobileService>())
    }

    // The analytics logger and universes monitor are optional: instanceOrNull passes null when
    // either one is unbound.
    bind<RemoteConfigActionHandler>() with singleton {
        RemoteConfigActionHandler(
            instance<NavigationController>(),
            instance<CareService>(),
            instanceOrNull<AnalyticsLogger>(),
            instanceOrNull<DashboardUniversesMonitor>()
        )
    }
}
