/*
 * Registers one shared CampaignDataLibrariesHandler with Kodein, so every injection from a
 * container using this module gets the same instance.
 */
package com.orange.omnis.universe.campaign.data.module

import com.orange.omnis.universe.campaign.data.handler.CampaignDataLibrariesHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

internal val campaignDataModule = Kodein.Module(name = "campaignUniverseDataModule") {
    bind<CampaignDataLibrariesHandler>() with singleton {
        CampaignDataLibrariesHandler()
    }
}
