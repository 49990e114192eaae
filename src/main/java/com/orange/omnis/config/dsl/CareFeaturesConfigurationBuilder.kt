/*
 * Collects the feature settings of one care configuration and packs them into a
 * CareFeaturesConfiguration. Each feature starts from its own default-constructed configuration,
 * so build works even if no function is called. A function creates a fresh sub-builder, applies
 * the lambda and stores the result. This replaces the earlier value as a whole, so settings from
 * an earlier call are lost. The same builder serves both the default care configuration and each
 * plan-type entry.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.BalancesConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.EmergencyServicesConfiguration
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.config.MyPlanConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.config.TopupConfiguration
import com.orange.omnis.config.ValidityOffer
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

@ConfigurationDslMarker
class CareFeaturesConfigurationBuilder {
    private var balancesConfiguration: BalancesConfiguration = BalancesConfiguration()

    private var optionsConfiguration: OptionsConfiguration = OptionsConfiguration()

    private var invoicesConfiguration: InvoicesConfiguration = InvoicesConfiguration()

    /**
     * Starts empty and reaches the configuration as an empty list if bottomMenuItems is never
     * called.
     */
    private var bottomMenuItems: List<MenuItem> = listOf()

    private var topupConfiguration: TopupConfiguration = TopupConfiguration()

    private var emergencyServicesConfiguration: EmergencyServicesConfiguration = EmergencyServicesConfiguration()

    private var myPlanConfiguration: MyPlanConfiguration = MyPlanConfiguration()

    /**
     * Defaults to ValidityOffer.NONE and, unlike the feature parts, is set by plain assignment.
     */
    var validityOffer: ValidityOffer = ValidityOffer.NONE

    fun balancesConfiguration(init: BalancesConfigurationBuilder.() -> Unit) {
        // BalancesConfigurationBuilder has its own defaults, so a lambda that sets one field still
        // gets the builder's defaults for the rest, such as overviewBalancesMaxCount of 3.
        balancesConfiguration = BalancesConfigurationBuilder().apply(init).build()
    }

    fun optionsConfiguration(init: OptionsConfigurationBuilder.() -> Unit) {
        optionsConfiguration = OptionsConfigurationBuilder().apply(init).build()
    }

    fun invoicesConfiguration(init: InvoicesConfigurationBuilder.() -> Unit) {
        invoicesConfiguration = InvoicesConfigurationBuilder().apply(init).build()
    }

    fun bottomMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        bottomMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    fun topupConfiguration(init: TopupConfigurationBuilder.() -> Unit) {
        topupConfiguration = TopupConfigurationBuilder().apply(init).build()
    }

    fun emergencyServicesConfiguration(init: EmergencyServicesConfigurationBuilder.() -> Unit) {
        emergencyServicesConfiguration = EmergencyServicesConfigurationBuilder().apply(init).build()
    }

    fun myPlanConfiguration(init: MyPlanConfigurationBuilder.() -> Unit) {
        myPlanConfiguration = MyPlanConfigurationBuilder().apply(init).build()
    }

    internal fun build() = CareFeaturesConfiguration(
        balancesConfiguration = balancesConfiguration,
        optionsConfiguration = optionsConfiguration,
        invoicesConfiguration = invoicesConfiguration,
        bottomMenuItems = bottomMenuItems,
        topupConfiguration = topupConfiguration,
        emergencyServicesConfiguration = emergencyServicesConfiguration,
        myPlanConfiguration = myPlanConfiguration,
        validityOffer = validityOffer,
    )
}
