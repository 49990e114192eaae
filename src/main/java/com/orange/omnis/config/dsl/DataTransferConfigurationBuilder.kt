/*
 * Has no settings; build returns a new DataTransferConfiguration created with no arguments.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.DataTransferConfiguration

@ConfigurationDslMarker
class DataTransferConfigurationBuilder {
    internal fun build() = DataTransferConfiguration()
}
