/*
 * Has no settings; build creates an OrangeMoneyFeaturesConfiguration with no arguments.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.OrangeMoneyFeaturesConfiguration

@ConfigurationDslMarker
class OrangeMoneyFeaturesConfigurationBuilder {
    internal fun build() = OrangeMoneyFeaturesConfiguration()
}
