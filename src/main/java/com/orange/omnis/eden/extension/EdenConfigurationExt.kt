package com.orange.omnis.eden.extension

import com.orange.omnis.config.EdenConfiguration

/**
 * @return url of the Eden backend. Can be custom if a custom endpoint has been configured.
 */
val EdenConfiguration.customBaseUrl: String?
    get() {
        val specUrl: String? = httpClientConfiguration?.endpointUrl
            ?.removeSuffix("/")
            ?.let { getCustomEndpointUrl("$it/eden/ExposeV1") }

        return specUrl
    }

/**
 * replace default endpoint by the value of customEndpoint if present.
 */
fun EdenConfiguration.getCustomEndpointUrl(url: String): String {
    val specUrl: String? = customEndpoint?.let {
        url.replace(
            "/eden/ExposeV1",
            "/${it.removePrefix("/").removeSuffix("/")}"
        )
    }

    return specUrl ?: url
}
