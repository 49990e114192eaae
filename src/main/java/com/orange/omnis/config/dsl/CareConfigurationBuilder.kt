/*
 * Assembles a CareConfiguration from five parts: per-plan-type feature settings, a default feature
 * set, an optional widget setup, per-plan-type icons and a switch flag. Each part is set through a
 * lambda that fills a fresh sub-builder. A repeated call replaces the whole earlier value and does
 * not merge with it. Unset parts keep their defaults: empty maps, a default-constructed
 * CareFeaturesConfiguration, a null widget and a false switch.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.CareWidgetConfiguration
import com.orange.omnis.domain.user.Plan

@ConfigurationDslMarker
class CareConfigurationBuilder {

    private var configurationByPlanType: Map<Plan.Type, CareFeaturesConfiguration> = mapOf()

    private var defaultConfiguration: CareFeaturesConfiguration = CareFeaturesConfiguration()

    private var widgetConfiguration: CareWidgetConfiguration? = null

    private var iconByPlanType: Map<Plan.Type, Int> = mapOf()

    var isConsumptionDisplaySwitchEnabled = false

    /**
     * The lambda runs on CareFeaturesConfigurationByPlanTypeBuilder, which offers
     * careFeaturesConfiguration for building each map value.
     */
    fun configurationByPlanType(init: CareFeaturesConfigurationByPlanTypeBuilder.() -> Unit) {
        configurationByPlanType = CareFeaturesConfigurationByPlanTypeBuilder().apply(init).build()
    }

    fun defaultConfiguration(init: CareFeaturesConfigurationBuilder.() -> Unit) {
        defaultConfiguration = CareFeaturesConfigurationBuilder().apply(init).build()
    }

    fun widgetConfiguration(init: CareWidgetConfigurationBuilder.() -> Unit) {
        widgetConfiguration = CareWidgetConfigurationBuilder().apply(init).build()
    }

    fun iconByPlanType(init: MapBuilder<Plan.Type, Int>.() -> Unit) {
        iconByPlanType = MapBuilder<Plan.Type, Int>().apply(init).build()
    }

    internal fun build() = CareConfiguration(
        configurationByPlanType = configurationByPlanType,
        defaultConfiguration = defaultConfiguration,
        widgetConfiguration = widgetConfiguration,
        iconByPlanType = iconByPlanType,
        isConsumptionDisplaySwitchEnabled = isConsumptionDisplaySwitchEnabled,
    )
}
