/*
 * Extends MapBuilder for maps from plan type to features. careFeaturesConfiguration only builds
 * and returns a value; it does not add an entry by itself.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.domain.user.Plan

@ConfigurationDslMarker
class CareFeaturesConfigurationByPlanTypeBuilder :
    MapBuilder<Plan.Type, CareFeaturesConfiguration>() {
    fun careFeaturesConfiguration(init: CareFeaturesConfigurationBuilder.() -> Unit) =
        CareFeaturesConfigurationBuilder().apply(init).build()
}
