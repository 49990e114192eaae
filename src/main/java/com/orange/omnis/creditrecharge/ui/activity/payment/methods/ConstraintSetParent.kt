/*
 * Constraint block for the header: pinned to the parent's top, start and end with no margin, with
 * its width filling the parent.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstraintSetParent {
    operator fun invoke(parent: ConstrainScope) = with(parent) {
        start.linkTo(this@with.parent.start)
        top.linkTo(this@with.parent.top)
        end.linkTo(this@with.parent.end)
        width = Dimension.fillToConstraints
    }
}
