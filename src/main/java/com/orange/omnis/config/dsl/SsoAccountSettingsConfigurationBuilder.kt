/*
 * Has no settings; build returns the marker object whose presence turns on the SSO account
 * settings.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.SsoAccountSettingsConfiguration

@ConfigurationDslMarker
class SsoAccountSettingsConfigurationBuilder {
    internal fun build() = SsoAccountSettingsConfiguration()
}
