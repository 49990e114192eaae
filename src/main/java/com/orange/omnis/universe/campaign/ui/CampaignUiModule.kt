/*
 * Declares the Kodein bindings for the campaign UI layer. Importing the domain and data modules
 * lets the instance() calls here resolve the campaign service. Singletons are built once, on first
 * request; the dashboard view model is built anew for each retrieval.
 */
package com.orange.omnis.universe.campaign.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.universe.campaign.data.campaignDataModule
import com.orange.omnis.universe.campaign.domain.campaignDomainModule
import com.orange.omnis.universe.campaign.ui.dashboard.CampaignDashboardViewModel
import com.orange.omnis.universe.campaign.ui.deeplink.CampaignDeepLinkHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val campaignUiModule = Kodein.Module("campaignUiModule") {

    import(campaignDomainModule)

    import(campaignDataModule)

    bind<CampaignUniverse>() with singleton {
        // Sheet order is read from configuration only when this singleton is first built, so later
        // configuration changes never reach it.
        val omnisConfig: OmnisConfiguration by kodein.instance()
        val dashboardConfiguration = omnisConfig.dashboardConfiguration

        CampaignUniverse(
                campaignService = instance(),
                sheetOrder = dashboardConfiguration.campaignSheetOrder
        )
    }

    bindViewModel<CampaignDashboardViewModel>(tag = CampaignDashboardViewModel::class.java.name) with provider {
        // The analytics logger is optional because instanceOrNull yields null when none is bound.
        // A missing campaign service instead fails resolution.
        CampaignDashboardViewModel(
                campaignService = instance(),
                analyticsLogger = instanceOrNull()
        )
    }

    bind<CampaignDeepLinkHandler>() with singleton {
        CampaignDeepLinkHandler(instance())
    }

    bind<CampaignUiLibrariesHandler>() with singleton {
        CampaignUiLibrariesHandler()
    }

}
