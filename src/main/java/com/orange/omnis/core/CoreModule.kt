/*
 * Defines the core Kodein module, which imports the config, data, deep-link, domain, UI and
 * service submodules and adds two singleton bindings of its own. The SharedPreferences binding
 * needs a Context bound elsewhere in the container. Without one, the lookup fails when the
 * preferences are first resolved.
 */
package com.orange.omnis.core

import androidx.preference.PreferenceManager
import android.content.Context
import android.content.SharedPreferences
import com.orange.omnis.config.coreConfigModule
import com.orange.omnis.data.coreDataModule
import com.orange.omnis.deeplinks.coreDeepLinksModule
import com.orange.omnis.domain.coreDomainModule
import com.orange.omnis.domain.user.coreUserDomainModule
import com.orange.omnis.main.ui.coreMainUiModule
import com.orange.omnis.service.coreServicesModule
import com.orange.omnis.ui.coreUiModule
import com.orange.omnis.ui.recyclerview.adapter.coreUiConfigModule
import com.orange.omnis.universe.coreUniverseUiModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val coreModule = Kodein.Module(name = "CoreModule") {

    // importOnce skips a module that has already been imported into the same container, so the
    // imports below do not clash.
    importOnce(coreConfigModule)
    importOnce(coreDataModule)
    importOnce(coreDeepLinksModule)
    importOnce(coreDomainModule)
    importOnce(coreMainUiModule)
    importOnce(coreServicesModule)
    importOnce(coreUiModule)
    importOnce(coreUiConfigModule)
    importOnce(coreUniverseUiModule)
    importOnce(coreUserDomainModule)

    // Shared preferences derived from the application context
    bind<SharedPreferences>() with singleton { PreferenceManager.getDefaultSharedPreferences(instance<Context>()) }

    // The handler is created once per container on first retrieval and then shared.
    bind<CoreLibrariesHandler>() with singleton { CoreLibrariesHandler() }
}
