package com.orange.omnis.universe.campaign.domain

import org.kodein.di.Kodein
import org.kodein.di.bind
import org.kodein.di.singleton

/**
 * Domain-layer bindings for the campaign universe.
 */
val campaignDomainModule = Kodein.Module("campaignUniverseDomainModule") {

    bind<CampaignDomainLibrariesHandler>() with singleton { CampaignDomainLibrariesHandler() }
}
