/*
 * Loads two JSON entries from Firebase Remote Config and parses them with Moshi into two state
 * flows that other code can observe. On construction, it waits for Remote Config to initialize and
 * then parses both keys. It also subscribes to real-time config updates and re-parses only the
 * keys that changed. Each parse either publishes the decoded object or publishes null and records
 * the exception through FirebaseUtils. A null value can mean the data is not loaded yet, is blank,
 * or failed to parse; collectors cannot tell these cases apart.
 */
package com.orange.omnis.library.osk.carewidget.domain.manager

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.osk.carewidget.data.model.DeeplinkActionsResponse
import com.orange.omnis.library.osk.carewidget.data.model.OskCareWidgetData
import kotlinx.coroutines.flow.MutableStateFlow

private const val CARE_WIDGET = "care_widget_v2"
private const val DEEPLINK_ACTIONS = "campaign_deeplink_actions"

internal class FirebaseRemoteConfigManager {

    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * Holds the parsed care widget config. It stays null until the first successful parse and
     * returns to null after any blank value or failure.
     */
    val careWidgetData = MutableStateFlow<OskCareWidgetData?>(null)

    val deeplinkActions = MutableStateFlow<DeeplinkActionsResponse?>(null)

    init {
        // Both registrations run during construction, so the manager starts loading and listening
        // as soon as the singleton is created.
        with(firebaseRemoteConfig) {
            // The parse waits for ensureInitialized to succeed so that getString reads the
            // activated values rather than values from before initialization.
            ensureInitialized().addOnSuccessListener {
                fetchCareWidgetData()
                fetchDeeplinkActions()
            }

            addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Each changed key is activated and then re-parsed on its own. If both keys
                    // change in one update, activate is called twice and each flow is refreshed
                    // after its own activation.
                    if (configUpdate.updatedKeys.contains(CARE_WIDGET)) {
                        activate().addOnSuccessListener {
                            fetchCareWidgetData()
                        }
                    }
                    if (configUpdate.updatedKeys.contains(DEEPLINK_ACTIONS)) {
                        activate().addOnSuccessListener {
                            fetchDeeplinkActions()
                        }
                    }
                }

                // Listener errors are only recorded; the flows keep their last values.
                override fun onError(error: FirebaseRemoteConfigException) {
                    FirebaseUtils.recordException(
                        ExceptionContext(
                            exception = error,
                            description = "Care Widget FirebaseRemoteConfigException"
                        )
                    )
                }
            })
        }
    }

    /**
     * Reads the care widget key, treats a blank string as missing data, and decodes the rest into
     * OskCareWidgetData. Every path assigns careWidgetData, so a bad update replaces earlier valid
     * data with null.
     */
    private fun fetchCareWidgetData() {
        try {
            val jsonData = firebaseRemoteConfig.getString(CARE_WIDGET)

            if (jsonData.isBlank()) {
                FirebaseUtils.recordException(
                    ExceptionContext(
                        exception = Exception("Empty Care Widget data"),
                    )
                )
                careWidgetData.value = null
                return
            }

            val adapter = MoshiExtensions.moshi.adapter(OskCareWidgetData::class.java)
            // Decode errors are caught here so that the raw JSON can be included in the report.
            // Moshi returns null for a JSON literal null, and that null is published with no
            // report.
            careWidgetData.value = try {
                adapter.fromJson(jsonData)
            } catch (e: Exception) {
                FirebaseUtils.recordException(
                    ExceptionContext(
                        exception = e,
                        description = "fromJson() - Error parsing JSON data: $jsonData"
                    )
                )
                null
            }
        } catch (e: Exception) {
            FirebaseUtils.recordException(
                ExceptionContext(
                    exception = e,
                    description = "Failed to parse Care Widget data from Remote Config"
                )
            )
            careWidgetData.value = null
        }
    }

    /**
     * Mirrors fetchCareWidgetData for the deeplink actions key, with its own messages and flow.
     */
    private fun fetchDeeplinkActions() {
        try {
            val jsonData = firebaseRemoteConfig.getString(DEEPLINK_ACTIONS)

            if (jsonData.isBlank()) {
                FirebaseUtils.recordException(
                    ExceptionContext(
                        exception = Exception("Empty Deeplink Actions data"),
                    )
                )
                deeplinkActions.value = null
                return
            }

            val adapter = MoshiExtensions.moshi.adapter(DeeplinkActionsResponse::class.java)
            deeplinkActions.value = try {
                adapter.fromJson(jsonData)
            } catch (e: Exception) {
                FirebaseUtils.recordException(
                    ExceptionContext(
                        exception = e,
                        description = "fromJson() - Error parsing JSON data: $jsonData"
                    )
                )
                null
            }
        } catch (e: Exception) {
            FirebaseUtils.recordException(
                ExceptionContext(
                    exception = e,
                    description = "Failed to parse Deeplink Actions data from Remote Config"
                )
            )
            deeplinkActions.value = null
        }
    }
}
