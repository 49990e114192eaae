package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig
import java.util.Locale

/**
 * The Eden backend: its HTTP client, the language of invoice names for each app language, an
 * endpoint path replacing the default one, and the service type of balance categories.
 */
data class EdenConfiguration(
    val httpClientConfiguration: ApiHttpClientConfig? = null,
    val invoiceNameLanguageByLanguage: Map<SettingsLanguage, Locale> = emptyMap(),
    val customEndpoint: String? = null,
    val serviceTypeByCategoryId: Map<String, ServiceType> = emptyMap(),
)
