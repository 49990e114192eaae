/*
 * Defines the Kodein module for the campaign UI layer and imports the campaign domain and data
 * modules so their bindings can be resolved. It binds the universe, the dashboard view model, and
 * the deep link, libraries and search handlers. All bindings but the view model are singletons.
 */
package com.orange.omnis.universe.campaign.ui.module

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.universe.campaign.data.module.campaignDataModule
import com.orange.omnis.universe.campaign.domain.module.campaignDomainModule
import com.orange.omnis.universe.campaign.ui.CampaignUniverse
import com.orange.omnis.universe.campaign.ui.dashboard.CampaignDashboardViewModel
import com.orange.omnis.universe.campaign.ui.deeplink.CampaignDeepLinkHandler
import com.orange.omnis.universe.campaign.ui.handler.CampaignUiLibrariesHandler
import com.orange.omnis.universe.campaign.ui.search.UniverseCampaignSearchHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val campaignUiModule = Kodein.Module("campaignUiModule") {
    import(campaignDomainModule)
    import(campaignDataModule)

    bind<CampaignUniverse>() with singleton {
        // This delegated lookup is resolved when it is read on the next line, inside the singleton
        // block, so it runs once.
        val omnisConfig : OmnisConfiguration by kodein.instance()
        val dashboardConfiguration = omnisConfig.dashboardConfiguration
        CampaignUniverse(instance(), dashboardConfiguration.campaignSheetOrder)
    }

    // Tagged with the class name and bound as a provider, so each request builds a new view model.
    bind<CampaignDashboardViewModel>(CampaignDashboardViewModel::class.java.name) with provider { CampaignDashboardViewModel(instance(), instance<AnalyticsLogger>()) }

    // Inject CampaignDeepLinkHandler
    bind<CampaignDeepLinkHandler>() with singleton { CampaignDeepLinkHandler(instance()) }

    bind<CampaignUiLibrariesHandler>() with singleton { CampaignUiLibrariesHandler() }

    bind<UniverseCampaignSearchHandler>() with singleton { UniverseCampaignSearchHandler(instance()) }
}
