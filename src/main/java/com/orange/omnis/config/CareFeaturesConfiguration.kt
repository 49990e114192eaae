/*
 * Groups the settings for each care feature into one immutable value. Every part has a default, so
 * an empty configuration can be built without arguments.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.MenuItem

/**
 * Unless given, bottomMenuItems starts empty and validityOffer is ValidityOffer.NONE.
 */
data class CareFeaturesConfiguration(
    val balancesConfiguration: BalancesConfiguration = BalancesConfiguration(),
    val optionsConfiguration: OptionsConfiguration = OptionsConfiguration(),
    val invoicesConfiguration: InvoicesConfiguration = InvoicesConfiguration(),
    val bottomMenuItems: List<MenuItem> = listOf(),
    val topupConfiguration: TopupConfiguration = TopupConfiguration(),
    val emergencyServicesConfiguration: EmergencyServicesConfiguration = EmergencyServicesConfiguration(),
    val myPlanConfiguration: MyPlanConfiguration = MyPlanConfiguration(),
    val validityOffer: ValidityOffer = ValidityOffer.NONE
)
