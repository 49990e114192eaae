/*
 * Translates the preferred balance value type in preferences to and from the selected radio button
 * id. It also exposes the type at creation and the live type, so the activity can tell whether the
 * user changed it.
 */
package com.orange.omnis.universe.care.ui.consumption.display

import androidx.lifecycle.ViewModel
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences

internal class ConsumptionDisplaySwitchViewModel(
    private val careUiPreferences: CareUiPreferences
) : ViewModel() {
    /**
     * Read once at construction; an unset preference counts as REMAINING.
     */
    val initialDisplayType: BalanceValueType = careUiPreferences.preferredBalanceValueType ?: BalanceValueType.REMAINING

    val currentDisplayType: BalanceValueType
        get() = careUiPreferences.preferredBalanceValueType ?: BalanceValueType.REMAINING

    /**
     * Reading maps CONSUMED to rb_used and anything else, including unset, to rb_remaining.
     * Writing stores CONSUMED only for rb_used and REMAINING for any other id.
     */
    var selectedDisplayTypeButtonId: Int
        get() = if (careUiPreferences.preferredBalanceValueType == BalanceValueType.CONSUMED) R.id.rb_used
        else R.id.rb_remaining
        set(value) {
            careUiPreferences.preferredBalanceValueType =
                if (value == R.id.rb_used) BalanceValueType.CONSUMED
                else BalanceValueType.REMAINING
        }
}
