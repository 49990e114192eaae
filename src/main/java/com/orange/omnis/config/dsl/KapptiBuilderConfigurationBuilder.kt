/*
 * Builds a KapptiBuilderConfiguration from a DSL block, including an HTTP client config produced
 * by a nested ApiHttpClientConfigBuilder. Two values use Delegates.notNull, so the block must call
 * httpClientConfiguration and set internationalPhoneSize before build, or reading them throws
 * IllegalStateException.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.KapptiBuilderConfiguration
import com.orange.omnis.data.network.ApiHttpClientConfig
import kotlin.properties.Delegates

@ConfigurationDslMarker
class KapptiBuilderConfigurationBuilder {

    /**
     * Set only through the function below, and a second call replaces the first.
     */
    private var httpClientConfiguration by Delegates.notNull<ApiHttpClientConfig>()
    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        httpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    var internationalPhoneSize by Delegates.notNull<Int>()
    var internationalPhoneNumberPrefix = ""
    var nationalPhoneNumberPrefix = ""
    var exitCode = ""

    internal fun build(): KapptiBuilderConfiguration {
        return KapptiBuilderConfiguration(
            httpClientConfiguration = httpClientConfiguration,
            internationalPhoneSize = internationalPhoneSize,
            internationalPhoneNumberPrefix = internationalPhoneNumberPrefix,
            nationalPhoneNumberPrefix = nationalPhoneNumberPrefix,
            exitCode = exitCode
        )
    }
}
