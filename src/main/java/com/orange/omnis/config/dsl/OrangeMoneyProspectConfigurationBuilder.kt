/*
 * Has no settings; build creates an OrangeMoneyProspectConfiguration with no arguments.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.OrangeMoneyProspectConfiguration

@ConfigurationDslMarker
class OrangeMoneyProspectConfigurationBuilder {
    internal fun build() = OrangeMoneyProspectConfiguration()
}
