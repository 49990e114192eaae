/*
 * Constrains the icon of an entity row from the captured divider reference. retval.g() is linked
 * to the divider's a() anchor with an 8f margin, and retval.f() to retval.e().d() with none. The
 * caller builds a new one when its it.W check on the divider reference returns true.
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
 * Internal class for layout lambda in [ConsumptionHistoryEntityView][ConsumptionHistoryBalanceDetailsActivity].
 */
internal class ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewConstrain2(
    private val `$dividerLayout`: f_2,
) : l_2<e_2, F_2> {
    override fun invoke(retval: e_2): F_2 {
        // The caller emits the divider in every case, with 0f when there is none, so this anchor
        // is always present.
        v_2.a_2.a(
            retval.g(),
            `$dividerLayout`.a(),
            h_2.n(8f),
            0.0f,
            4,
            null,
        )
        z_2.a_2.a(
            retval.f(),
            retval.e().d(),
            0.0f,
            0.0f,
            6,
            null,
        )
        return F_2
    }
}
