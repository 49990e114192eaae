/*
 * Registers the Didomi-based consent feature in Kodein: one shared Didomi SDK instance, plus the
 * navigation, sharing, language-change, remote-config, startup-task and library-list objects built
 * on it. Every binding is a singleton, so each object is built on first lookup and then reused.
 */
package com.orange.omnis.consent.didomi

import com.orange.omnis.consent.ConsentNavigationController
import com.orange.omnis.consent.ConsentShare
import com.orange.omnis.consent.didomi.impl.DidomiConsentLanguageChangeListener
import com.orange.omnis.consent.didomi.impl.DidomiConsentNavigationController
import com.orange.omnis.consent.didomi.impl.DidomiConsentShare
import com.orange.omnis.consent.didomi.managers.RemoteConfigManager
import io.didomi.sdk.Didomi
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val didomiConsentModule = Kodein.Module("didomiConsentModule") {

    // Building the initializer starts SDK initialization as a side effect. The analytics logger is
    // optional, so if it is not bound the initializer gets null rather than the lookup failing.
    bind<Didomi>() with singleton {
        DidomiInitializer(
            instance(),
            instance(),
            instanceOrNull()
        ).getInstance()
    }

    bind<DidomiConsentLanguageChangeListener>() with singleton {
        DidomiConsentLanguageChangeListener(instance())
    }

    bind<ConsentNavigationController>() with singleton {
        DidomiConsentNavigationController(instance())
    }

    bind<RemoteConfigManager>() with singleton {
        RemoteConfigManager()
    }

    // Both dependencies are resolved from this container, so the Didomi singleton above is shared
    // with the navigation controller.
    bind<ConsentShare>() with singleton {
        DidomiConsentShare(instance(), instance())
    }

    bind<DidomiConsentStartupTask>() with singleton {
        // The second argument, 12, is passed to the base startup task as its order value.
        DidomiConsentStartupTask(instance(), 12)
    }

    bind<DidomiConsentLibrariesHandler>() with singleton {
        DidomiConsentLibrariesHandler()
    }
}

/**
 * The consent feature's module, as the application's module list takes it.
 */
@JvmName("didomiConsentModuleOf")
fun getDidomiConsentModule() = didomiConsentModule
