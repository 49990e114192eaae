/*
 * Constrains the empty-view body. It makes the same two zero-margin links to retval.e() anchors as
 * Constrain1 makes for the image, plus a link from retval.g() to the headline's a() anchor with an
 * 8f margin. Because it captures the headline reference, the caller builds a new one when its it.W
 * check on that reference returns true.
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
internal class ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEmptyViewInlinedConstraintLayout2Constrain3(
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
        // Constrain1 links the image to the headline's e() anchor, while this links to its a()
        // anchor, the accessor Constrain2 reads as parentBottom on retval.e(). The trailing 4 goes
        // with the non-zero 8f margin.
        v_2.a_2.a(
            retval.g(),
            `$titleLayout`.a(),
            h_2.n(8f),
            0.0f,
            4,
            null,
        )
        return F_2
    }
}
