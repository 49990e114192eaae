/*
 * Kodein module that registers the campaign domain library handler as a single shared instance.
 */
package com.orange.omnis.universe.campaign.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val campaignDomainModule = Kodein.Module("campaignUniverseDomainModule") {

    bind<CampaignDomainLibrariesHandler>() with singleton { CampaignDomainLibrariesHandler() }
}
