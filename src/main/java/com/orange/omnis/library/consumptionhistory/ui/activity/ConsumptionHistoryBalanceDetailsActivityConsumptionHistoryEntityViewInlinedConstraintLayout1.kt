/*
 * Hands the semantics receiver it is called with, together with the Measurer captured at
 * construction, to y_2.a, and adds nothing of its own.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.constraintlayout.compose.Measurer as w_2
import R1.y_2
import kotlin.Unit as F_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1 as l_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as A_2

/*
 * Class for lambda in [ConsumptionHistoryEntityView][ConsumptionHistoryBalanceDetailsActivity].
 */
class ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewInlinedConstraintLayout1(
    private val `$measurer`: w_2,
) : Lambda<Any?>(1), l_2<Any?, Any?> {
    /**
     * p1 must be a SemanticsPropertyReceiver, or the cast throws ClassCastException. The result is
     * always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        invoke(p1 as A_2)
        return F_2
    }

    fun invoke(semantics: A_2) {
        y_2.a(
            semantics,
            `$measurer`,
        )
    }
}
