/*
 * Kodein module that bundles the campaign UI bindings; Java callers can fetch it through
 * campaignModuleOf.
 */
package com.orange.omnis.universe.campaign

import com.orange.omnis.universe.campaign.ui.module.campaignUiModule
import org.kodein.di.Kodein

val campaignModule = Kodein.Module("campaignModule") {
    import(campaignUiModule)
}

@JvmName("campaignModuleOf")
fun getCampaignModule() = campaignModule
