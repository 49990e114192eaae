/*
 * Builds one consumption-history row inside a ConstraintLayoutScope: a divider, an icon, a title
 * and a charts box. Each is placed with a reference from `$scope`.f(). The references form a
 * chain: the icon constraints capture the divider reference, the title constraints capture the
 * icon reference, and the charts constraints capture the title reference. Icon, title and charts
 * come from `$consumptionHistoryData`, and the charts are drawn by the captured activity's
 * ConsumptionHistoryCharts. As in the empty view, `$onHelpersChanged` is invoked when `$scope`.b()
 * differs at the end from its value at the start.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.ui.text.font.FontWeight as y_2
import androidx.compose.runtime.Updater as E1_2
import androidx.compose.runtime.SkippableUpdater as X0_2
import androidx.compose.runtime.Composer as k_2
import androidx.compose.ui.unit.Dp as h_2
import L1.v_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import androidx.compose.material3.g1_2
import androidx.compose.ui.Modifier as e_2
import androidx.compose.ui.layout.z_2
import kotlin.Unit as F_2
import com.orange.omnis.library.consumptionhistory.ui.LocalConsumptionHistoryBalanceDetailsCustomColorsPalette
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryUiData
import h0.E_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as a_2
import kotlin.jvm.functions.Function2 as p_2
import v1.d_2
import v1.g_2

/*
 * Class for lambda in [ConsumptionHistoryEntityView][ConsumptionHistoryBalanceDetailsActivity].
 */
class ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewInlinedConstraintLayout2(
    private val `$scope`: l_2,
    private val `$$changed`: Int,
    private val `$onHelpersChanged`: a_2<F_2>,
    private val `$hasDivider`: Boolean,
    private val `$consumptionHistoryData`: ConsumptionHistoryUiData,
    private val `this$0`: ConsumptionHistoryBalanceDetailsActivity,
) : Lambda<Any?>(2), p_2<Any?, Any?, Any?> {
    /**
     * Same untyped entry as in the empty view: p1 must be a Composer and p2 a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as k_2, (p2 as Number).toInt())
        return F_2
    }

    fun invoke(it: k_2, invalid: Int) {
        // Same mask check as in the empty view. invalid = 2 reaches it.j(), while invalid = 0 or 3
        // (3 and 0xb is 3, and 3 xor 2 = 1) always composes the row.
        if (((invalid and 0xb) xor 2) == 0 && it.j()) {
            it.M()
        } else {
            // Read before any content, so the comparison at the end sees every change made while
            // the row is built.
            val previousHelpers = `$scope`.b()
            `$scope`.c()
            // The first of seven it.A calls in this branch. The three it.V calls after it.u()
            // close it.A(-1323940314), it.A(733328855) and then this one.
            it.A(2079413742)
            // local.a() through d() give the divider, icon, title and charts references, in that
            // order.
            val local = `$scope`.f()
            val dividerLayout = local.a()
            val iconLayout = local.b()
            val titleLayout = local.c()
            val chartsLayout = local.d()
            val modifier = e_2.a_7
            // The divider is emitted whether or not `$hasDivider` is set; only the value 1f or 0f
            // passed with it changes. This keeps dividerLayout available as the anchor the icon
            // constraints link to. Its color is dividerColor from the palette value returned by
            // it.w.
            n0.f_2.a(
                androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.k_2.i(
                        `$scope`.d(
                            modifier,
                            dividerLayout,
                            ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewConstrain1,
                        ),
                        if (`$hasDivider`) h_2.n(1f) else h_2.n(0f),
                    ),
                    it.w(LocalConsumptionHistoryBalanceDetailsCustomColorsPalette).dividerColor,
                    null,
                    2,
                    null,
                ),
                it,
                0,
            )
            // `$consumptionHistoryData`.icon and .title go to the same d_2.c and g_2.a calls that
            // the empty view uses with R.drawable and R.string ids.
            val painter = d_2.c(`$consumptionHistoryData`.icon, it, 0)
            val iconModifier = androidx.compose.foundation.layout.k_2.i(modifier, h_2.n(24f))
            it.A(-1595464526)
            val iconKeyChanged = it.W(dividerLayout)
            var iconConstraints = it.B()
            // A new Constrain2 is built and passed to it.s only when it.W(dividerLayout) returns
            // true or it.B() returns k_2.a.a(). Otherwise the stored object is reused.
            if (iconKeyChanged || iconConstraints === k_2.a.a()) {
                iconConstraints = ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewConstrain2(
                    dividerLayout
                )
                it.s(iconConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val iconConstrain = iconConstraints as kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, F_2>
            it.V()
            E_2.a(
                painter,
                "",
                `$scope`.d(iconModifier, iconLayout, iconConstrain),
                null,
                null,
                0.0f,
                null,
                it,
                56,
                120,
            )
            val title = g_2.a(`$consumptionHistoryData`.title, it, 0)
            val titleSize = v_2.g(14)
            val titleWeight = y_2.b.a()
            it.A(-1595451161)
            val titleKeyChanged = it.W(iconLayout)
            var titleConstraints = it.B()
            // Same rule, checked with it.W(iconLayout), producing a Constrain3.
            if (titleKeyChanged || titleConstraints === k_2.a.a()) {
                titleConstraints = ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewConstrain3(
                    iconLayout
                )
                it.s(titleConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val titleConstrain = titleConstraints as kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, F_2>
            it.V()
            // Size 14 with a FontWeight value. It passes 0L and null where the empty-view headline
            // passes a color, an alignment and a TextStyle.
            g1_2.b(
                title, `$scope`.d(modifier, titleLayout, titleConstrain), 0L, titleSize, null, titleWeight, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, it, 199680, 0, 131028,
            )
            it.A(-1595441331)
            val chartsKeyChanged = it.W(titleLayout)
            var chartsConstraints = it.B()
            // Same rule, checked with it.W(titleLayout), producing a Constrain4.
            if (chartsKeyChanged || chartsConstraints === k_2.a.a()) {
                chartsConstraints = ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEntityViewConstrain4(
                    titleLayout
                )
                it.s(chartsConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val chartsConstrain = chartsConstraints as kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, F_2>
            it.V()
            val chartsModifier = `$scope`.d(modifier, chartsLayout, chartsConstrain)
            // Inline layout node wrapping the charts
            it.A(733328855)
            // The charts box is built inline from here. It uses a policy from n0.f_2.i with an
            // Alignment value and false, the value from it.q(), and the content that z_2.d builds
            // from chartsModifier.
            val boxPolicy = n0.f_2.i(androidx.compose.ui.Alignment.a.o(), false, it, 0)
            it.A(-1323940314)
            val groupKey = G0.h_2.a(it, 0)
            val localMap = it.q()
            val nodeCompanion = androidx.compose.ui.node.g_2.h0
            val nodeConstructor = nodeCompanion.a()
            val boxContent = z_2.d(chartsModifier)
            // When it.k() returns null, G0.h_2.c() is called before continuing.
            if (it.k() == null) {
                G0.h_2.c()
            }
            it.H()
            // it.H() runs first, then it.g() decides between it.E(nodeConstructor) and it.r().
            if (it.g()) {
                it.E(nodeConstructor)
            } else {
                it.r()
            }
            val updater = E1_2.a(it)
            E1_2.c(updater, boxPolicy, nodeCompanion.e())
            E1_2.c(updater, localMap, nodeCompanion.g())
            val keySetter = nodeCompanion.b()
            // updater.s and updater.T run only when updater.g() is true or updater.B() differs
            // from groupKey, so an unchanged key is not written again.
            if (updater.g() || updater.B() != groupKey) {
                updater.s(groupKey)
                updater.T(groupKey, keySetter)
            }
            // boxContent is invoked with the SkippableUpdater value built from the composer before
            // the charts are emitted.
            boxContent.invoke(X0_2.a(X0_2.b(it)), it, 0)
            it.A(2058660585)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            // The charts list and chartsLegend from the row data go to the activity captured as
            // `this$0`. This object must therefore be built with the activity that owns
            // ConsumptionHistoryCharts.
            `this$0`.ConsumptionHistoryCharts(
                `$consumptionHistoryData`.charts,
                `$consumptionHistoryData`.chartsLegend,
                it,
                584,
            )
            it.V()
            // it.u() sits between the first and second of the four closing it.V calls. These five
            // calls undo the box-related opens above in reverse order.
            it.u()
            it.V()
            it.V()
            it.V()
            // Notify when the helpers changed while composing the content
            if (`$scope`.b() != previousHelpers) {
                `$onHelpersChanged`.invoke()
            }
        }
    }
}
