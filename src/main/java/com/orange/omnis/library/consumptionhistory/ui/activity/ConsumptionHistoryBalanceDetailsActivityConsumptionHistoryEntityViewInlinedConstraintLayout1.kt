package com.orange.omnis.library.consumptionhistory.ui.activity

import R1.w_2
import R1.y_2
import bg.F_2
import kotlin.jvm.internal.Lambda
import rg.l_2
import x1.A_2

/*
 * Class for lambda in [ConsumptionHistoryEntityView][ConsumptionHistoryBalanceDetailsActivity].
 */
class ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewInlinedConstraintLayout1(
    private val `$measurer`: w_2,
) : Lambda<Any?>(1), l_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        invoke(p1 as A_2)
        return F_2.a
    }

    /**
     * This hands the semantics receiver and the captured $measurer to y_2.a. p1 must be an A_2, or
     * the cast in the overload throws.
     */
    fun invoke(semantics: A_2) {
        y_2.a(
            semantics,
            `$measurer`,
        )
    }
}
