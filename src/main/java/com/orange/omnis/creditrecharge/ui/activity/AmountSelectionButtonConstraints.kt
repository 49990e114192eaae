/*
 * Constraint block that places an item 8dp below the given reference and stretches it between the
 * parent's start and end edges, with 16dp margins on each side.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AmountSelectionButtonConstraints(private val amountSelectionButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(amountSelectionButton.bottom, 8.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            // fillToConstraints makes the width span the linked start and end anchors instead of
            // wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
