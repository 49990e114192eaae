/*
 * Immutable value holder that gives each dashboard sheet an integer order number, with a default
 * for every field so callers can override any subset by name.
 */
package com.orange.omnis.config

import annotations.UnstableFeatureMarker

/**
 * The defaults are not unique: prospect and care both default to 1, and festival and both TV
 * sheets default to 10.
 */
data class DashboardConfiguration(
    val prospectSheetOrder: Int = 1,
    val careSheetOrder: Int = 1,
    val festivalSheetOrder: Int = 10,

    @UnstableFeatureMarker
    val tvCustomerSheetOrder: Int = 10,
    @UnstableFeatureMarker
    val tvProspectSheetOrder: Int = 10,
    val orangeMoneyCustomerSheetOrder: Int = 20,
    val orangeMoneyProspectSheetOrder: Int = 40,
    val wheelOfFortuneSheetOrder: Int = 5,
    @UnstableFeatureMarker
    val orangeSportSheetOrder: Int = 30,
    @UnstableFeatureMarker
    val digitalStoreSheetOrder: Int = 50,
    @UnstableFeatureMarker
    val shopSheetOrder: Int = 70,
    val aceSheetOrder: Int = 100,
    val campaignSheetOrder: Int = 101,
    val loyaltySheetOrder: Int = 102,
    val bonPlanSheetOrder: Int = 110,
    val quizSheetOrder: Int = 111,
    val pinsSheetOrder: Int = 112
)
