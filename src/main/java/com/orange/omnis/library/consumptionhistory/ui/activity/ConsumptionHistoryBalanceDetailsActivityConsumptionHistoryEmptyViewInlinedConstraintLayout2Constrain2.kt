/*
 * Positions the empty-view headline using only anchors of retval.e(). Unlike Constrain1 and
 * Constrain3, it captures nothing, so one shared object serves every composition.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.constraintlayout.compose.ConstrainScope as e_2
import kotlin.Unit as F_2
import kotlin.jvm.functions.Function1 as l_2

/*
 * Internal class for layout lambda in [ConsumptionHistoryEmptyView][ConsumptionHistoryBalanceDetailsActivity].
 */
internal object ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEmptyViewInlinedConstraintLayout2Constrain2 :
    l_2<e_2, F_2> {
    override fun invoke(retval: e_2): F_2 {
        val parentStart = retval.e().d()
        val parentTop = retval.e().e()
        val parentBottom = retval.e().a()
        // All ten float arguments are 0.0f. The third anchor, retval.e().b(), is the same one that
        // Constrain1 and Constrain3 link retval.c() to.
        e_2.m(
            retval,
            parentStart,
            parentTop,
            retval.e().b(),
            parentBottom,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            16368,
            null,
        )
        return F_2
    }
}
