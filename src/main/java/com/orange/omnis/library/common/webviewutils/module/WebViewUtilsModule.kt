/*
 * Registers four web view helpers as lazily built singletons in a named Kodein module. Each one
 * gets its constructor arguments from the container by the parameter's type, so those types must
 * be bound in a module that is loaded alongside this one.
 */
package com.orange.omnis.library.common.webviewutils.module

import com.orange.omnis.library.common.webviewutils.analytics.AnalyticsJavaScriptInterface
import com.orange.omnis.library.common.webviewutils.mastersn.MasterSNActivityLifecycleListener
import com.orange.omnis.library.common.webviewutils.mastersn.MasterSNJavaScriptInterface
import com.orange.omnis.library.common.webviewutils.mastersn.ui.MasterSNDialogManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val webViewUtilsModule = Kodein.Module("webViewUtilsModule") {
    bind<MasterSNDialogManager>() with singleton {
        MasterSNDialogManager(instance())
    }
    bind<MasterSNActivityLifecycleListener>() with singleton {
        MasterSNActivityLifecycleListener(instance())
    }
    // Both arguments are resolved by type in constructor parameter order, so this needs two
    // matching bindings elsewhere in the container.
    bind<MasterSNJavaScriptInterface>() with singleton {
        MasterSNJavaScriptInterface(
            instance(),
            instance()
        )
    }
    bind<AnalyticsJavaScriptInterface>() with singleton {
        AnalyticsJavaScriptInterface(
            instance()
        )
    }
}
