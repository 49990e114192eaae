/*
 * Reads the campaign_universe Remote Config value, parses its JSON into CampaignData with Moshi,
 * and publishes the outcome in campaignResult, which starts as Loading. Construction starts an
 * initial fetch-and-activate and registers a real-time update listener. Both paths end in
 * fetchCampaignData, which reads the activated value and sets Success or Error. Failures are
 * reported through FirebaseUtils.recordException and are not rethrown to callers.
 */
package com.orange.omnis.universe.campaign.domain

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.universe.campaign.data.model.CampaignResult
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignData
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.MutableStateFlow

private const val CAMPAIGN_UNIVERSE = "campaign_universe"

internal class FirebaseRemoteConfigManager {

    /**
     * Created on first access, which happens in init. The settings builder sets no options, so
     * Remote Config defaults apply.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .build()
            )
        }
    }
    /**
     * Observers see Loading until the first fetch completes. After that, each config update
     * replaces the value with the latest Success or Error.
     */
    val campaignResult: MutableStateFlow<CampaignResult> = MutableStateFlow(CampaignResult.Loading)

    init {
        // The listener runs whether the fetch succeeds or fails, so a failed fetch still parses
        // whatever value is currently active.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            fetchCampaignData()
        }

        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                FirebaseUtils.recordException(
                    ExceptionContext(error, "Campaign Universe FirebaseRemoteConfigException")
                )
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Only updates that touch the campaign key trigger activation and a re-parse;
                // updates to other keys leave campaignResult unchanged.
                if (configUpdate.updatedKeys.contains(CAMPAIGN_UNIVERSE)) {
                    firebaseRemoteConfig.activate().addOnCompleteListener {
                        fetchCampaignData()
                    }
                }
            }
        })
    }

    private fun fetchCampaignData() {
        try {
            val campaignData = firebaseRemoteConfig.getString(CAMPAIGN_UNIVERSE)

            if (campaignData.isBlank()) {
                campaignResult.value = CampaignResult.Error
                FirebaseUtils.recordException(
                    ExceptionContext(Throwable("Empty Campaign universe data"), "Empty Campaign universe data")
                )
                return
            }

            val adapter: JsonAdapter<CampaignData> = MoshiExtensions.moshi.adapter(CampaignData::class.java)
            // Malformed JSON is logged together with its raw text and becomes null, which the
            // check below turns into Error.
            val campaignDataModel: CampaignData? = try {
                adapter.fromJson(campaignData)
            } catch (e: Exception) {
                FirebaseUtils.recordException(
                    ExceptionContext(e, "fromJson() - Error parsing JSON data: $campaignData")
                )
                null
            }

            campaignDataModel?.let {
                campaignResult.value = CampaignResult.Success(it)
            } ?: run {
                campaignResult.value = CampaignResult.Error
            }
        } catch (e: Exception) {
            campaignResult.value = CampaignResult.Error
            FirebaseUtils.recordException(
                ExceptionContext(e, "Failed to parse the Campaign Universe data from Remote Config")
            )
        }
    }
}
