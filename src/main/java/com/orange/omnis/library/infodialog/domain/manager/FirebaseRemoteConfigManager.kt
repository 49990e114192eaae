package com.orange.omnis.library.infodialog.domain.manager

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.infodialog.data.model.InfoDialogResponse
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Manages Firebase Remote Config to fetch and observe information dialog data.
 */
class FirebaseRemoteConfigManager {
    /**
     * Lazy, but init reads it straight away, so the Remote Config instance is obtained when the
     * manager is built.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * Null until the first fetch finishes, and again after any parse failure, so collectors must
     * treat null as "no dialog".
     */
    val infoDialogResponse: MutableStateFlow<InfoDialogResponse?> = MutableStateFlow(null)

    /**
     * Work starts in the constructor. The completion listener runs whether initialization
     * succeeded or failed, so the fetch can read default or previously activated values.
     */
    init {
        // Ensure Firebase Remote Config is initialized, then fetch and update
        // the data in the infoDialogResponse variable.
        firebaseRemoteConfig.ensureInitialized()
            .addOnCompleteListener {
                fetchInfoDialogData()
            }

        // Listen for updates to Firebase Remote Config and manage changes
        val configUpdateListener = object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                FirebaseUtils.recordException(
                    exceptionContext =
                    ExceptionContext(
                        exception = error,
                        description = "Info Dialog data FirebaseRemoteConfigException",
                    ),
                )
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Updates that don't touch this key are ignored. getString reads only activated
                // values, so activation must finish before fetching again.
                if (configUpdate.updatedKeys.contains(INFO_DIALOG_DATA)) {
                    // Info dialog data has been updated.
                    // We need to activate it so we can
                    // fetch and update the data in the infoDialogResponse variable.
                    firebaseRemoteConfig.activate()
                        .addOnCompleteListener {
                            fetchInfoDialogData()
                        }
                }
            }
        }

        firebaseRemoteConfig.addOnConfigUpdateListener(configUpdateListener)
    }

    /**
     * Fetches the info dialog data from Remote Config and updates the infoDialogResponse variable.
     */
    private fun fetchInfoDialogData() {
        try {
            val value = firebaseRemoteConfig.getString(INFO_DIALOG_DATA)
            val jsonAdapter = MoshiExtensions.moshi.adapter(InfoDialogResponse::class.java)

            infoDialogResponse.value =
                try {
                    // Any parse failure becomes null and the raw value is recorded. A bad update
                    // therefore clears the previous dialog data instead of keeping it.
                    jsonAdapter.fromJson(value)
                } catch (exception: Exception) {
                    FirebaseUtils.recordException(
                        exceptionContext =
                        ExceptionContext(
                            exception = exception,
                            description = "fromJson() - Error parsing JSON data: $value",
                        ),
                    )
                    null
                }
        } catch (jsonDataException: JsonDataException) {
            infoDialogResponse.value = null
            FirebaseUtils.recordException(
                exceptionContext =
                ExceptionContext(
                    exception = jsonDataException,
                    description = "Failed to parse the Info Dialog data from Remote Config",
                ),
            )
        }
    }
}
