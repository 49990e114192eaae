/*
 * Builds the empty-history content inside a ConstraintLayoutScope: an image, a headline and a body
 * text. Each is placed through `$scope`.d with one of three references taken from `$scope`.f().
 * The image and body constraint objects capture the headline reference, so both are positioned
 * from it. The headline uses the shared Constrain2 object, which captures nothing. At the end, if
 * `$scope`.b() differs from its value at the start of the call, `$onHelpersChanged` is invoked.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import androidx.compose.ui.text.font.FontWeight as y_2
import androidx.compose.runtime.Composer as k_2
import androidx.compose.ui.text.style.TextAlign as i_2
import androidx.compose.ui.unit.Dp as h_2
import L1.v_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import androidx.compose.material3.g1_2
import androidx.compose.ui.Modifier as e_2
import androidx.compose.ui.text.TextStyle as T_2
import kotlin.Unit as F_2
import com.orange.omnis.library.consumptionhistory.ui.LocalConsumptionHistoryBalanceDetailsCustomColorsPalette
import com.orange.omnis.library.consumptionhistory.ui.R
import h0.E_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as a_2
import kotlin.jvm.functions.Function2 as p_2
import v1.d_2
import v1.g_2

/*
 * Class for lambda in [ConsumptionHistoryEmptyView][ConsumptionHistoryBalanceDetailsActivity].
 */
class ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEmptyViewInlinedConstraintLayout2(
    private val `$scope`: l_2,
    private val `$$changed`: Int,
    private val `$onHelpersChanged`: a_2<F_2>,
) : Lambda<Any?>(2), p_2<Any?, Any?, Any?> {
    /**
     * Untyped entry point. p1 must be a Composer and p2 a Number, or the casts throw
     * ClassCastException. It delegates to the typed overload and always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as k_2, (p2 as Number).toInt())
        return F_2
    }

    fun invoke(it: k_2, invalid: Int) {
        // Only the bits kept by 0xb matter, and they must equal exactly 2. With invalid = 2 or 6,
        // masking gives 2 and 2 xor 2 = 0, so it.j() is checked and may lead to it.M() alone. With
        // invalid = 0 the result is 0 xor 2 = 2, so the content is always composed and it.j() is
        // never called.
        if (((invalid and 0xb) xor 2) == 0 && it.j()) {
            it.M()
        } else {
            // Read before `$scope`.c() and all content, so the final comparison covers everything
            // done in between. Reading it later would miss any change made before that read.
            val previousHelpers = `$scope`.b()
            `$scope`.c()
            // Opens the outer it.A/it.V pair that the last it.V() of this branch closes. The pairs
            // around the image and body constraint objects sit inside it, so editing one call
            // without its partner changes that nesting.
            it.A(-1929825669)
            // local.a(), b() and c(), read in this order, become the image, headline and body
            // references used below.
            val local = `$scope`.f()
            val imageLayout = local.a()
            val titleLayout = local.b()
            val bodyLayout = local.c()
            val painter = d_2.c(R.drawable.ic_empty_consumption_history, it, 0)
            val modifier = e_2.a_7
            // Starts from the plain Modifier with a 160f value for the image. The same base
            // modifier is reused for the headline and for the body padding.
            val imageModifier = androidx.compose.foundation.layout.k_2.i(modifier, h_2.n(160f))
            it.A(1046135544)
            val imageKeyChanged = it.W(titleLayout)
            var imageConstraints = it.B()
            // A new Constrain1 is built and passed to it.s only when it.W(titleLayout) returns
            // true or the value from it.B() equals k_2.a.a(). Otherwise the object built on an
            // earlier pass is reused, still holding the titleLayout it was built with.
            if (imageKeyChanged || imageConstraints === k_2.a.a()) {
                imageConstraints =
                    ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEmptyViewInlinedConstraintLayout2Constrain1(
                        titleLayout
                    )
                it.s(imageConstraints)
            }
            // Every value this branch passes to it.s is a Constrain1, which implements
            // Function1<ConstrainScope, Unit>, so this cast matches what was stored.
            @Suppress("UNCHECKED_CAST")
            val imageConstrain = imageConstraints as kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, F_2>
            it.V()
            E_2.a(
                painter,
                "",
                `$scope`.d(imageModifier, imageLayout, imageConstrain),
                null,
                null,
                0.0f,
                null,
                it,
                56,
                120,
            )
            // The headline uses size 18, a FontWeight value and the defaultText color that it.w
            // returns for the custom palette local. It needs no stored constraint object, because
            // Constrain2 captures no reference.
            val headline = g_2.a(R.string.consumption_detail_tab_previous_empty_headline, it, 0)
            val headlineSize = v_2.g(18)
            val headlineModifier = `$scope`.d(
                modifier,
                titleLayout,
                ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEmptyViewInlinedConstraintLayout2Constrain2,
            )
            val headlineWeight = y_2.b.a()
            val textAligns = i_2.b
            val headlineAlign = textAligns.a()
            val defaultTextColor = it.w(LocalConsumptionHistoryBalanceDetailsCustomColorsPalette).defaultText
            val fontStyles = D1.v_2.b
            // The headline and the body build TextStyle from identical argument lists, including
            // the font value from D1.v_2.e(fontStyles.b()). Edit both if they are to stay alike.
            val headlineStyle = T_2(
                0L, 0L, null, null, D1.v_2.e(fontStyles.b()), null, null, 0L, null, null, null, 0L,
                null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777199, null,
            )
            // Unlike the body call below, this one passes defaultTextColor as the color argument.
            g1_2.b(
                headline, headlineModifier, defaultTextColor, headlineSize, null, headlineWeight, null, 0L, null,
                i_2.h(headlineAlign), 0L, 0, false, 0, 0, null, headlineStyle, it, 199680, 0, 64976,
            )
            val body = g_2.a(R.string.consumption_detail_tab_previous_empty_body_text, it, 0)
            val bodySize = v_2.g(14)
            val bodyAlign = textAligns.a()
            // The body gets padding built from 8f, in addition to the 8f value Constrain3 passes
            // when linking the body to the headline.
            val bodyPadding = androidx.compose.foundation.layout.i_2.m(
                modifier, 0.0f, h_2.n(8f), 0.0f, 0.0f, 13, null,
            )
            it.A(1046173399)
            val bodyKeyChanged = it.W(titleLayout)
            var bodyConstraints = it.B()
            // Same reuse rule as for the image, checked with it.W(titleLayout), but this builds a
            // Constrain3.
            if (bodyKeyChanged || bodyConstraints === k_2.a.a()) {
                bodyConstraints =
                    ConsumptionHistoryBalanceDetailsActivityConsumptionHistoryEmptyViewInlinedConstraintLayout2Constrain3(
                        titleLayout
                    )
                it.s(bodyConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val bodyConstrain = bodyConstraints as kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, F_2>
            it.V()
            val bodyModifier = `$scope`.d(bodyPadding, bodyLayout, bodyConstrain)
            val bodyStyle = T_2(
                0L, 0L, null, null, D1.v_2.e(fontStyles.b()), null, null, 0L, null, null, null, 0L,
                null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777199, null,
            )
            // Passes 0L where the headline passes its palette color.
            g1_2.b(
                body, bodyModifier, 0L, bodySize, null, null, null, 0L, null,
                i_2.h(bodyAlign), 0L, 0, false, 0, 0, null, bodyStyle, it, 3072, 0, 65012,
            )
            // Closes the it.A(-1929825669) opened before the references were read.
            it.V()
            // Notify when the helpers changed while composing the content
            if (`$scope`.b() != previousHelpers) {
                `$onHelpersChanged`.invoke()
            }
        }
    }
}
