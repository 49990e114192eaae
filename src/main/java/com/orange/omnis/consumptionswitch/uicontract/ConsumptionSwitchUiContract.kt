/*
 * Declares opening and closing a dialog that picks the balance value type used to show
 * consumption.
 */
package com.orange.omnis.consumptionswitch.uicontract

import android.content.Context
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType

interface ConsumptionSwitchUiContract {

    fun showConsumptionDisplayTypeSelectionDialog(context: Context, initialBalanceValueType: BalanceValueType, onComplete: (selectedBalanceValueType: BalanceValueType) -> Unit)

    fun dismissConsumptionDisplayTypeSelectionDialog()
}
