/*
 * Gathers one integer order for each of seventeen dashboard sheets, each with a default, and build
 * copies all of them by name into a DashboardConfiguration. Every value can be overridden on its
 * own, and nothing here checks ranges or uniqueness.
 */
package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker

import com.orange.omnis.config.DashboardConfiguration

@ConfigurationDslMarker
class DashboardConfigurationBuilder {
    /**
     * Prospect and care both default to 1, and festival and the two TV orders all default to 10,
     * so equal orders exist unless a caller overrides them.
     */
    var prospectSheetOrder: Int = 1
    var careSheetOrder: Int = 1
    var festivalSheetOrder: Int = 10
    /**
     * Properties marked UnstableFeatureMarker are read by build exactly like the unmarked ones.
     */
    @UnstableFeatureMarker
    var tvCustomerSheetOrder: Int = 10
    @UnstableFeatureMarker
    var tvProspectSheetOrder: Int = 10
    var orangeMoneyCustomerSheetOrder: Int = 20
    var orangeMoneyProspectSheetOrder: Int = 40
    var wheelOfFortuneSheetOrder: Int = 5
    @UnstableFeatureMarker
    var orangeSportSheetOrder: Int = 30
    @UnstableFeatureMarker
    var digitalStoreSheetOrder: Int = 50
    @UnstableFeatureMarker
    var shopSheetOrder: Int = 70
    var aceSheetOrder: Int = 100
    var campaignSheetOrder: Int = 101
    var loyaltySheetOrder: Int = 102
    var bonPlanSheetOrder: Int = 110
    var quizSheetOrder: Int = 111
    var pinsSheetOrder: Int = 112

    /**
     * Values pass through unchanged, so zero, negative or duplicate orders reach
     * DashboardConfiguration as given.
     */
    internal fun build(): DashboardConfiguration =
        DashboardConfiguration(
            prospectSheetOrder = prospectSheetOrder,
            careSheetOrder = careSheetOrder,
            festivalSheetOrder = festivalSheetOrder,
            tvCustomerSheetOrder = tvCustomerSheetOrder,
            tvProspectSheetOrder = tvProspectSheetOrder,
            orangeMoneyCustomerSheetOrder = orangeMoneyCustomerSheetOrder,
            orangeMoneyProspectSheetOrder = orangeMoneyProspectSheetOrder,
            wheelOfFortuneSheetOrder = wheelOfFortuneSheetOrder,
            orangeSportSheetOrder = orangeSportSheetOrder,
            digitalStoreSheetOrder = digitalStoreSheetOrder,
            shopSheetOrder = shopSheetOrder,
            aceSheetOrder = aceSheetOrder,
            campaignSheetOrder = campaignSheetOrder,
            loyaltySheetOrder = loyaltySheetOrder,
            bonPlanSheetOrder = bonPlanSheetOrder,
            quizSheetOrder = quizSheetOrder,
            pinsSheetOrder = pinsSheetOrder,
        )
}
