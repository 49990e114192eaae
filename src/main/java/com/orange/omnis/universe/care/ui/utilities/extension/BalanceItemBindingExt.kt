package com.orange.omnis.universe.care.ui.utilities.extension

import androidx.core.view.isVisible
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding

/**
 * What TalkBack reads for a balance row, in the order the row shows it: the balance's name, its
 * value (or the unlimited text) and the value type chip beside it. Hidden and empty parts are left
 * out, so the bindings must be flushed first.
 */
fun getBalanceContentDescription(binding: ConsumptionBalanceItemBinding): String = with(binding) {
    listOfNotNull(
        tvBalanceName.text,
        if (tvUnlimited.isVisible) tvUnlimited.text else lBalanceValue.contentDescription,
        chipBalanceValueTypeNearValue.takeIf { it.isVisible }?.text,
        chipBalanceValueTypeNearUnitType.takeIf { it.isVisible }?.text
    ).filter { it.isNotBlank() }.joinToString(" ")
}
