package com.orange.omnis.library.antispam.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import com.orange.omnis.library.antispam.ui.entrypoint.deeplink.AntispamDeepLinkHandler
import com.orange.omnis.library.antispam.ui.entrypoint.searchbar.AntispamSearchHandler
import com.orange.omnis.library.antispam.ui.onboarding.AntispamOnboardingViewModel
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel

import org.kodein.di.Kodein
import org.kodein.di.generic.*

val antispamUiModule = Kodein.Module("antispamUiModule") {

    // Ui
    bind<AntispamUiContract>() with singleton {
        val omnisConfiguration: OmnisConfiguration by instance()
        // As a singleton, every AntispamUiContract lookup shares one controller and reads
        // activation state through the same service.
        AntispamNavigationController(
            instance()
        )
    }

    // View models are bound with their class name as tag
    bind<AntispamSettingsViewModel>(AntispamSettingsViewModel::class.java.name) with provider {
        // A provider builds a fresh view model on each lookup. A retrieval must use the same
        // class-name tag, or this binding is not found.
        AntispamSettingsViewModel(instance(), instance())
    }

    bind<AntispamOnboardingViewModel>(AntispamOnboardingViewModel::class.java.name) with provider {
        AntispamOnboardingViewModel(instance())
    }

    // Entry points
    bind<AntispamSearchHandler>() with singleton { AntispamSearchHandler(instance()) }
    bind<AntispamDeepLinkHandler>() with singleton { AntispamDeepLinkHandler(instance()) }

}
