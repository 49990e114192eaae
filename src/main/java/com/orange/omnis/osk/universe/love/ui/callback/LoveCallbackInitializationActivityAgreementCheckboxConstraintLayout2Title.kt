/*
 * Constrain block for the title: starts 8 dp after the checkbox's end, is centred vertically on
 * the checkbox by linking its top and bottom to the checkbox's, ends 16 dp before the parent's
 * end, and takes its width from Dimension.Companion.a().
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

internal class LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2Title(
    private val checkBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(checkBox.end, Dp(8f))
        constrainAs.top.linkTo(checkBox.top)
        constrainAs.bottom.linkTo(checkBox.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end, Dp(16f))
        constrainAs.width = Dimension.Companion.a()
    }
}
