/*
 * Configures an authentication way that goes through a URL, with optional names for the redirect
 * and error-code parameters, defaulting to priority 2 and the default authentication mode.
 */
package com.orange.omnis.config

import annotations.UnstableFeatureMarker

/**
 * Url authentication configuration data
 */

@UnstableFeatureMarker
open class UrlAuthenticationConfig @JvmOverloads constructor(
    override val priority: Int = 2,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    open val url: String = "",
    open val redirectUrlParameterName: String? = null,
    open val errorCodeParameterName: String? = null,
) :
    AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    /**
     * Compares only the runtime class, so two instances with different URLs or priorities count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }

    /**
     * Hashes the class alone, matching equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
