/*
 * Constrains the charts area of an entity row from the captured title reference. retval.f() goes
 * to the title's d() anchor and retval.c() to retval.e().b(), both with no margin. retval.g() goes
 * to the title's a() anchor with 24f, and a Dimension value is passed to retval.o. The caller
 * builds a new one when its it.W check on the title reference returns true.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.ui.unit.Dp as h_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import androidx.constraintlayout.compose.Dimension as t_2
import R1.v_2
import R1.z_2
import kotlin.Unit as F_2
import kotlin.jvm.functions.Function1 as l_2

/*
 * Internal class for layout lambda in [ConsumptionHistoryEntityView][ConsumptionHistoryBalanceDetailsActivity].
 */
internal class ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewConstrain4(
    private val `$titleLayout`: f_2,
) : l_2<e_2, F_2> {
    override fun invoke(retval: e_2): F_2 {
        z_2.a_2.a(
            retval.f(),
            `$titleLayout`.d(),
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
        // At 24f this is the largest margin in the row chain; the icon and title links use 8f.
        v_2.a_2.a(
            retval.g(),
            `$titleLayout`.a(),
            h_2.n(24f),
            0.0f,
            4,
            null,
        )
        retval.o(t_2.a_7.a())
        return F_2
    }
}
