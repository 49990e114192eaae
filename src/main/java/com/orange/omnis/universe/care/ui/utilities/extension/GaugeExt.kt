/*
 * Starts a gauge animation from a balance. A null or unlimited balance leaves the gauge untouched.
 * Otherwise the animation starts at 100 for remaining values or 0 for consumed values, and runs to
 * the balance's progress percent.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import android.content.Context

import com.orange.omnis.ui.component.gauge.Gauge
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType.CONSUMED
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType.REMAINING

fun Gauge.animate(
        context: Context,
        balance: Balance?
) {
    balance?.let {
        // This runs before the unlimited check, so it is computed even for unlimited balances.
        val progressPercent = it.getProgressPercent(context)
        if (!it.unlimited) {
            when (it.getValueType(context)) {
                // A remaining value counts down from full, for example from 100 to a progress of
                // 35.
                REMAINING -> animate(100, progressPercent)
                CONSUMED -> animate(0, progressPercent)
                else -> Unit
            }
        }
    }
}
