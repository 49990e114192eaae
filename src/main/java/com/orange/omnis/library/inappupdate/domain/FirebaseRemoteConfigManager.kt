/*
 * Exposes the in-app update settings stored in Firebase Remote Config as a state flow of parsed
 * InAppUpdateData. On construction it waits for Remote Config to initialize and parses the stored
 * JSON once. After that, it activates and re-parses whenever a real-time config update touches the
 * in_app_update_data key. The flow starts at null and goes back to null whenever the JSON can't be
 * parsed, with the error recorded.
 */
package com.orange.omnis.library.inappupdate.domain

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.inappupdate.data.InAppUpdateData
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLog

private const val IN_APP_UPDATE_DATA = "in_app_update_data"

internal class FirebaseRemoteConfigManager {

    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * Stays null until the first parse finishes; only the completion listeners below write it, and
     * readers observe it through the repository.
     */
    val inAppUpdateData: MutableStateFlow<InAppUpdateData?> = MutableStateFlow(null)

    init {
        firebaseRemoteConfig.apply {
            // A complete listener fires on success or failure, so the parse runs even if
            // initialization failed, using whatever value Remote Config then holds.
            ensureInitialized().addOnCompleteListener {
                fetchInAppUpdateData()
            }
            addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Only refresh when the in-app update key itself changed
                    if (configUpdate.updatedKeys.contains(IN_APP_UPDATE_DATA)) {
                        // Fetched values are only returned by getString after activation, so
                        // parsing waits for activate() to complete.
                        activate().addOnCompleteListener {
                            fetchInAppUpdateData()
                        }
                    }
                }

                // Real-time update errors are only recorded; the current flow value is left as it
                // is.
                override fun onError(error: FirebaseRemoteConfigException) {
                    FirebaseUtils.recordException(
                        ExceptionContext(
                            exception = error,
                            description = "In-app Update data FirebaseRemoteConfigException"
                        )
                    )
                }

            })
        }
    }

    private fun fetchInAppUpdateData() {
        try {
            val json = firebaseRemoteConfig.getString(IN_APP_UPDATE_DATA)
            val jsonAdapter = MoshiExtensions.moshi.adapter(InAppUpdateData::class.java)
            // Any parsing failure is recorded and results in no data
            inAppUpdateData.value = try {
                jsonAdapter.fromJson(json)
            } catch (e: Exception) {
                FirebaseUtils.recordException(
                    ExceptionContext(
                        exception = e,
                        description = "fromJson() - Error parsing JSON data: $json"
                    )
                )
                // For example, malformed JSON such as a truncated object makes fromJson throw, so
                // the flow is set to null.
                null
            }
        } catch (e: JsonDataException) {
            AppLog.e("Failed to parse the In-app Update data from Remote Config: $e")
            inAppUpdateData.value = null
            FirebaseUtils.recordException(
                ExceptionContext(
                    exception = e,
                    description = "Failed to parse the In-app Update data from Remote Config"
                )
            )
        }
    }

}
