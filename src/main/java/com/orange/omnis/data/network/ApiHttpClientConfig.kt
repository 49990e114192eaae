package com.orange.omnis.data.network

/**
 * Configuration of an [ApiHttpClient]: its base URL, the query parameters ([properties]) and
 * headers ([httpHeaders]) added to every request, the offline cache rules and whether requests are
 * logged.
 */
data class ApiHttpClientConfig(
    val endpointUrl: String,
    val properties: Map<String, String> = emptyMap(),
    val httpHeaders: Map<String, String> = emptyMap(),
    val offlineCacheConfigs: List<CacheConfig> = emptyList(),
    val showRequestLogs: Boolean = false
) {
    /**
     * The headers added to every request, as the readers name them.
     */
    val headers: Map<String, String>
        get() = httpHeaders
}
