/*
 * Constrains the title of an entity row entirely from the captured icon reference. retval.f() goes
 * to the icon's b() anchor with an 8f margin. retval.g() and retval.b() go to the icon's e() and
 * a() anchors with no margin. Only the first link has a margin, and only that link passes 4
 * instead of 6.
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
internal class ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewConstrain3(
    private val `$iconLayout`: f_2,
) : l_2<e_2, F_2> {
    override fun invoke(retval: e_2): F_2 {
        z_2.a_2.a(
            retval.f(),
            `$iconLayout`.b(),
            h_2.n(8f),
            0.0f,
            4,
            null,
        )
        // Linking both g() and b() to anchors of the icon ties the title to two icon anchors at
        // once, so moving the icon also moves the title.
        v_2.a_2.a(
            retval.g(),
            `$iconLayout`.e(),
            0.0f,
            0.0f,
            6,
            null,
        )
        v_2.a_2.a(
            retval.b(),
            `$iconLayout`.a(),
            0.0f,
            0.0f,
            6,
            null,
        )
        return F_2
    }
}
