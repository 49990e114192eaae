/*
 * Implements the consumption switch UI contract by passing every call unchanged to the injected
 * dialog manager.
 */
package com.orange.omnis.consumptionswitch.ui.impl

import android.content.Context
import com.orange.omnis.consumptionswitch.ui.dialog.ConsumptionSwitchDialogManager
import com.orange.omnis.consumptionswitch.uicontract.ConsumptionSwitchUiContract
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType

class ConsumptionSwitchUiContractImpl(private val dialogManager: ConsumptionSwitchDialogManager) : ConsumptionSwitchUiContract {

    override fun dismissConsumptionDisplayTypeSelectionDialog() {
        dialogManager.hideConsumptionSwitchDialog()
    }

    /**
     * The context, starting value type and completion callback are handed on as given. When
     * onComplete runs depends on the dialog manager.
     */
    override fun showConsumptionDisplayTypeSelectionDialog(context: Context, initialBalanceValueType: BalanceValueType, onComplete: (selectedBalanceValueType: BalanceValueType) -> Unit) {
        dialogManager.showConsumptionSwitchDialog(context, initialBalanceValueType, onComplete)
    }
}
