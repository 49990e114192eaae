/*
 * Constrain block for the checkbox: pins its top, start and bottom to the parent with 16 dp
 * margins, leaving its end free for the title to link to.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp

internal object LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2Checkbox : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, Dp(16f))
        constrainAs.start.linkTo(constrainAs.parent.start, Dp(16f))
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, Dp(16f))
    }
}
