/*
 * Constrain block for the error text: spans from the title's start to its end directly below it,
 * keeps a 16 dp gap to the parent's bottom, and takes its width from Dimension.Companion.a().
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

/**
 * Holds the title reference, which is why the caller rebuilds this block when that reference
 * changes.
 */
internal class LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout2Error(
    private val checkBoxTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(checkBoxTitle.start)
        constrainAs.top.linkTo(checkBoxTitle.bottom)
        constrainAs.end.linkTo(checkBoxTitle.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, Dp(16f))
        constrainAs.width = Dimension.Companion.a()
    }
}
