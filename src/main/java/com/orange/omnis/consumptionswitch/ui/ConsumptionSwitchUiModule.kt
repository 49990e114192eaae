/*
 * Registers consumption-switch UI bindings in a Kodein module, each as a singleton: a dialog
 * manager and a UI contract implementation.
 */
package com.orange.omnis.consumptionswitch.ui

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val consumptionSwitchUiModule = Kodein.Module("consumptionSwitchUiModule") {
    bind<com.orange.omnis.consumptionswitch.ui.dialog.ConsumptionSwitchDialogManager>() with singleton {
        com.orange.omnis.consumptionswitch.ui.dialog.ConsumptionSwitchDialogManager()
    }

    bind<com.orange.omnis.consumptionswitch.uicontract.ConsumptionSwitchUiContract>() with singleton {
        // instance() asks the container for the constructor argument by its inferred type.
        com.orange.omnis.consumptionswitch.ui.impl.ConsumptionSwitchUiContractImpl(instance())
    }
}
