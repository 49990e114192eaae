/*
 * Constraint block for the submit button: it spans the parent's width less 16dp on each side and
 * sits 32dp above the parent's bottom.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstraintSetFooter {
    operator fun invoke(buttonRef: ConstrainScope): Unit = with(buttonRef) {
        start.linkTo(parent.start, 16.dp)
        end.linkTo(parent.end, 16.dp)
        bottom.linkTo(parent.bottom, 32.dp)
        width = Dimension.fillToConstraints
    }
}
