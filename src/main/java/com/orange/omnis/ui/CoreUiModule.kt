/*
 * Registers UI helpers (formatters, navigation, lifecycle and connectivity helpers, a clipboard
 * JavaScript interface) in a Kodein module, each built once per container on first request, with
 * constructor arguments resolved by type from bindings in other modules.
 */
package com.orange.omnis.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.ui.component.webview.delegate.ClipboardOperationsJavaScriptInterface
import com.orange.omnis.ui.navigation.NavigationController
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val coreUiModule = Kodein.Module(name = "coreUiModule") {
    bind<ApplicationLifecycleObserver>() with singleton { ApplicationLifecycleObserver() }
    // The third argument uses instanceOrNull, so it is null when no matching binding exists, while
    // the first two must be bound.
    bind<NavigationController>() with singleton {
        NavigationController(
            instance(),
            instance(),
            instanceOrNull()
        )
    }
    bind<NetworkConnectivityDialogManager>() with singleton { NetworkConnectivityDialogManager() }
    bind<DigitFormatter>() with singleton { DigitFormatter(instance()) }
    bind<QuantityFormatter>() with singleton { QuantityFormatter(instance(), instance()) }
    bind<PhoneNumberFormatter>() with singleton {
        // Only the formatMsisdnDisplay flag from the configuration is passed to the formatter.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        PhoneNumberFormatter(omnisConfiguration.formatMsisdnDisplay)
    }
    bind<CoreUiLibrariesHandler>() with singleton { CoreUiLibrariesHandler() }
    bind<ClipboardOperationsJavaScriptInterface>() with singleton { ClipboardOperationsJavaScriptInterface(instance()) }
}
