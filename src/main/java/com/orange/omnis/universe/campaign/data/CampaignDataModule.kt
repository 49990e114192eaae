/*
 * Kodein module that binds the campaign service and data library handler as singletons, so every
 * lookup shares one instance.
 */
package com.orange.omnis.universe.campaign.data

import com.orange.omnis.universe.campaign.domain.CampaignService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val campaignDataModule = Kodein.Module("campaignUniverseDataModule") {

    // The first lookup builds the service, which starts its database read.
    bind<CampaignService>() with singleton { CampaignServiceImpl() }

    bind<CampaignDataLibrariesHandler>() with singleton { CampaignDataLibrariesHandler() }
}
