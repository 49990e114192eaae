/*
 * Has no settings; build returns a new ChangeMyPlanConfiguration created with no arguments.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.ChangeMyPlanConfiguration

@ConfigurationDslMarker
class ChangeMyPlanConfigurationBuilder {
    internal fun build() = ChangeMyPlanConfiguration()
}
