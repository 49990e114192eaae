package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import annotations.UnstableFeatureMarker

/**
 * authenticationMode is not open, so it is fixed by each subclass's constructor call.
 */
sealed class AuthenticationWayConfig(
    open val priority: Int,
    open val canBeForcedAsSingleWayAuth: Boolean = false,
    val authenticationMode: AuthenticationMode,
) {

    /**
     * Provide the information that the [AuthenticationWayConfig] is either an [ImplicitAuthenticationConfig] or
     * a [HackAuthenticationConfig] that can be used as implicit config.
     *
     */
    val isImplicit: Boolean get() = this is ImplicitAuthenticationConfig || this is HackAuthenticationConfig
    /**
     * Whether this config uses [AuthenticationMode.HACK].
     *
     */
    @UnstableFeatureMarker
    val isHackMode: Boolean get() = authenticationMode == AuthenticationMode.HACK



    /**
     * Every config is valid unless a subclass overrides this.
     */
    open fun isValid() = true



    /**
     * Decoded JSON must carry a "config" label from the list below. With no default value set,
     * Moshi throws JsonDataException on an unknown label. Only these six subtypes decode through
     * this factory.
     */
    companion object {

        /**
         * Moshi factory resolving the concrete subtype from the "config" label.
         */
        val adapterFactory: JsonAdapter.Factory = PolymorphicJsonAdapterFactory
            .of(AuthenticationWayConfig::class.java, "config")
            .withSubtype(
                CookieAuthenticationConfig::class.java, "cookie"
            )
            .withSubtype(
                CredentialsAuthenticationConfig::class.java, "credentials"
            )
            .withSubtype(
                ImplicitAuthenticationConfig::class.java, "implicit"
            )
            .withSubtype(
                WTAuthenticationConfig::class.java, "wt"
            )
            .withSubtype(
                HackAuthenticationConfig::class.java, "hack"
            )
            .withSubtype(
                FakeAuthenticationConfig::class.java, "fake"
            )
    }
}
