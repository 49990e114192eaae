/*
 * Care features per plan type, with a default for any type not in the map. It also holds the
 * optional widget settings, per-plan icons and the consumption display switch, which is off by
 * default.
 */
package com.orange.omnis.config

import com.orange.omnis.domain.user.Plan

data class CareConfiguration(
    val configurationByPlanType: Map<Plan.Type, CareFeaturesConfiguration> = emptyMap(),
    val defaultConfiguration: CareFeaturesConfiguration = CareFeaturesConfiguration(),
    val widgetConfiguration: CareWidgetConfiguration? = null,
    val iconByPlanType: Map<Plan.Type, Int> = emptyMap(),
    val isConsumptionDisplaySwitchEnabled: Boolean = false,
) {

    /**
     * The features configured for [planType], or [defaultConfiguration] when that plan type has none.
     */
    fun getFeaturesConfigurationNotNull(planType: Plan.Type): CareFeaturesConfiguration =
        configurationByPlanType[planType] ?: defaultConfiguration
}
