/*
 * Constrains the empty-view image. It makes two links with no margin to anchors of retval.e(), the
 * same expressions Constrain2 uses, and one link to the e() anchor of the captured headline
 * reference with a 32f margin. The caller builds a new one when its it.W check on the headline
 * reference returns true.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.ui.unit.Dp as h_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import R1.v_2
import R1.z_2
import kotlin.Unit as F_2
import kotlin.jvm.functions.Function1 as l_2

/*
 * Internal class for layout lambda in [ConsumptionHistoryEmptyView][ConsumptionHistoryBalanceDetailsActivity].
 */
internal class ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEmptyViewInlinedConstraintLayout2Constrain1(
    private val `$titleLayout`: f_2,
) : l_2<e_2, F_2> {
    override fun invoke(retval: e_2): F_2 {
        z_2.a_2.a(
            retval.f(),
            retval.e().d(),
            0.0f,
            0.0f,
            6,
            null,
        )
        z_2.a_2.a(
            retval.c(),
            retval.e().b(),
            0.0f,
            0.0f,
            6,
            null,
        )
        // This call ends with 4 rather than the 6 used above, and it is the only call here whose
        // third argument is non-zero.
        v_2.a_2.a(
            retval.b(),
            `$titleLayout`.e(),
            h_2.n(32f),
            0.0f,
            4,
            null,
        )
        return F_2
    }
}
