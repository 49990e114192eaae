/*
 * Constrains the divider of an entity row. retval.g() is linked to retval.e().e(), the anchor
 * Constrain2 names parentTop. retval.f() and retval.c() are linked with no margin to the same
 * retval.e() anchors used throughout these files. It captures nothing, so the caller passes this
 * one shared object directly.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.Dimension as t_2
import R1.v_2
import R1.z_2
import kotlin.Unit as F_2
import kotlin.jvm.functions.Function1 as l_2

/*
 * Internal class for layout lambda in [ConsumptionHistoryEntityView][ConsumptionHistoryBalanceDetailsActivity].
 */
internal object ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewConstrain1 :
    l_2<e_2, F_2> {
    override fun invoke(retval: e_2): F_2 {
        v_2.a_2.a(
            retval.g(),
            retval.e().e(),
            0.0f,
            0.0f,
            6,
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
        z_2.a_2.a(
            retval.c(),
            retval.e().b(),
            0.0f,
            0.0f,
            6,
            null,
        )
        // Ends by passing a Dimension value from t_2.a_7.a() to retval.o, as Constrain4 also does.
        retval.o(t_2.a_7.a())
        return F_2
    }
}
