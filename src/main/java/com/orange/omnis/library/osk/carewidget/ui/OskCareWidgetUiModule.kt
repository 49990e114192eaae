/*
 * Registers the care widget's UI-layer Kodein bindings and imports the domain module, so the
 * domain's dependencies resolve in the same container.
 */
package com.orange.omnis.library.osk.carewidget.ui

import android.content.Context
import com.orange.omnis.library.common.utils.action.RemoteConfigActionHandler
import com.orange.omnis.library.osk.carewidget.data.OskCareWidgetRepository
import com.orange.omnis.library.osk.carewidget.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.library.osk.carewidget.domain.oskCareWidgetDomainModule
import com.orange.omnis.library.osk.carewidget.ui.deeplink.OskCareWidgetDeeplinkHandler
import com.orange.omnis.library.osk.carewidget.ui.widget.OskCareWidgetDashboardUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val oskCareWidgetUiModule = Kodein.Module("oskCareWidgetUiModule") {
    import(oskCareWidgetDomainModule)
    
    // As a singleton, one contract is created on first retrieval and reused by every later request
    // in the container.
    bind<OskCareWidgetDashboardUiContract>() with singleton {
        OskCareWidgetDashboardUiContract()
    }
    
    // The handler is built once from four injected dependencies; each must be bound in this
    // container, here or through an imported module, or retrieving the handler fails.
    bind<OskCareWidgetDeeplinkHandler>() with singleton {
        OskCareWidgetDeeplinkHandler(
            instance<OskCareWidgetRepository>(),
            instance<FirebaseRemoteConfigManager>(),
            instance<RemoteConfigActionHandler>(),
            instance<Context>()
        )
    }
}
