/*
 * Loads customer support options from Firebase Remote Config into a state flow. Construction
 * starts a fetch-and-activate, and on completion the JSON under one key is parsed with Moshi;
 * blank values, null results or any exception leave an empty list.
 */
package com.orange.omnis.customersupport.domain.manager

import kotlinx.coroutines.flow.MutableStateFlow

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import logging.AppLog

import com.orange.omnis.customersupport.data.model.CustomerSupportOptionModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class FirebaseRemoteConfigManager {
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * Readers see an empty list until the first fetch completes.
     */
    val customerSupportOptions = MutableStateFlow(listOf<CustomerSupportOptionModel>())

    init {
        // The listener runs on failure too, so previously activated or default values are still
        // read.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { fetchCustomerSupportOptions() }
    }

    private fun fetchCustomerSupportOptions() {
        val moshi =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapterList = moshi.adapter<List<CustomerSupportOptionModel>>(
            Types.newParameterizedType(
                List::class.java,
                CustomerSupportOptionModel::class.java
            )
        )
        try {
            val customerSupportOptionsString = firebaseRemoteConfig.getString(CUSTOMER_SUPPORT_OPTIONS)
            // Whitespace-only values count as blank and would otherwise fail to parse.
            if (customerSupportOptionsString.isBlank()) {
                AppLog.log("Empty Custom support options data")
                customerSupportOptions.value = listOf()
            } else {
                // fromJson gives null for a JSON null literal.
                customerSupportOptions.value = jsonAdapterList.fromJson(customerSupportOptionsString)
                    ?: listOf()
            }
        } catch (e: Exception) {
            // One malformed entry drops the whole list.
            AppLog.log("Failed to parse the customer support options from Remote Config: $e")
            customerSupportOptions.value = listOf()
        }
    }
}

private const val CUSTOMER_SUPPORT_OPTIONS = "customer_support_options_v2"
