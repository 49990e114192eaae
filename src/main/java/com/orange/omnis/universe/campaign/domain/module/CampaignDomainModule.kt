/*
 * Declares the Kodein module for the campaign domain. It binds the libraries handler, the remote
 * config manager and the campaign service as singletons, so the container creates each one once,
 * on its first request.
 */
package com.orange.omnis.universe.campaign.domain.module

import com.orange.omnis.universe.campaign.domain.FirebaseRemoteConfigManager
import com.orange.omnis.universe.campaign.domain.handler.CampaignDomainLibrariesHandler
import com.orange.omnis.universe.campaign.domain.service.CampaignService
import com.orange.omnis.universe.campaign.domain.service.CampaignServiceImpl
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.osk.library.bloomreach.eligibility.BloomreachService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val campaignDomainModule = Kodein.Module(name = "campaignUniverseDomainModule") {

    bind<CampaignDomainLibrariesHandler>() with singleton { CampaignDomainLibrariesHandler() }
    bind<FirebaseRemoteConfigManager>() with singleton { FirebaseRemoteConfigManager() }

    // The four constructor arguments are resolved by type from the container. CareService,
    // UserService and BloomreachService must therefore be bound in the same Kodein container,
    // because this module binds none of them.
    bind<CampaignService>() with singleton {
        CampaignServiceImpl(
            careService = instance(),
            userService = instance(),
            firebaseRemoteConfigManager = instance(),
            bloomreachService = instance()
        )
    }
}
