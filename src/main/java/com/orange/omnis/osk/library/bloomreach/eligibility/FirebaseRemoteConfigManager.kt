/*
 * Loads the campaign segmentation list, stored as JSON under one Remote Config key, into a state
 * flow that begins as Loading. On construction the config is initialized and parsed once. A
 * real-time update listener then activates and re-parses the data whenever that key changes. Each
 * parse replaces the flow's value with Success or Error. Blank input and exceptions are also
 * reported through FirebaseUtils.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.osk.library.bloomreach.eligibility.data.CampaignSegmentationsData
import com.orange.omnis.osk.library.bloomreach.eligibility.data.CampaignSegmentationsResult
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow

private const val CAMPAIGNS_SEGMENTATION = "campaigns_segmentations"

class FirebaseRemoteConfigManager {
    /**
     * Stays Loading until the first parse finishes. Consumers should treat Loading as "not yet
     * known".
     */
    val segmentationsResult = MutableStateFlow<CampaignSegmentationsResult>(CampaignSegmentationsResult.Loading)

    /**
     * Built on first use, which happens in init, and applies default settings to the shared
     * instance.
     */
    private val firebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        }
    }

    init {
        with(firebaseRemoteConfig) {
            // Parsing waits for initialization, so getString reads the values that are already
            // active rather than nothing.
            ensureInitialized()
                .addOnSuccessListener {
                    fetchSegmentations()
                }
            addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onError(error: FirebaseRemoteConfigException) {
                    FirebaseUtils.recordException(
                        ExceptionContext(
                            error,
                            "Campaigns Segmentations FirebaseRemoteConfigException",
                        ),
                    )
                }

                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Updates to any other key are ignored.
                    if (configUpdate.updatedKeys.contains(CAMPAIGNS_SEGMENTATION)) {
                        // Fetched values become visible to getString only after activation, so
                        // parsing must happen in this callback.
                        activate()
                            .addOnSuccessListener {
                                fetchSegmentations()
                            }
                    }
                }
            })
        }
    }

    /**
     * Safe to call repeatedly. Each call overwrites segmentationsResult with the newest outcome.
     */
    internal fun fetchSegmentations() {
        try {
            val jsonString = firebaseRemoteConfig.getString(CAMPAIGNS_SEGMENTATION)
            // A missing key or a string of only whitespace counts as blank and yields Error.
            if (jsonString.isBlank()) {
                segmentationsResult.value = CampaignSegmentationsResult.Error
                FirebaseUtils.recordException(
                    ExceptionContext(
                        Throwable("Empty Campaign Segmentation data"),
                        "Empty Campaign Segmentation data",
                    ),
                )
                return
            }

            // The element type must be passed explicitly, because List's generic type is erased at
            // runtime.
            val adapter = MoshiExtensions.moshi.adapter<List<CampaignSegmentationsData>>(
                Types.newParameterizedType(
                    List::class.java,
                    CampaignSegmentationsData::class.java,
                ),
            )

            // fromJson returns null for the JSON literal null, which yields Error without a
            // report.
            adapter.fromJson(jsonString)?.let {
                segmentationsResult.value = CampaignSegmentationsResult.Success(it)
            } ?: run {
                segmentationsResult.value = CampaignSegmentationsResult.Error
            }
        } catch (e: Exception) {
            segmentationsResult.value = CampaignSegmentationsResult.Error
            FirebaseUtils.recordException(
                ExceptionContext(
                    e,
                    "Failed to parse Campaign Segmentations from Remote Config",
                ),
            )
        }
    }
}
