/*
 * Constraint block for a Compose ConstraintLayout item: places it 8dp below the given
 * title-and-subtitle reference and 16dp from the parent's start edge.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AmountSectionConstraints(private val amountSectionTitleAndSubtitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(amountSectionTitleAndSubtitle.bottom, 8.dp)
            start.linkTo(parent.start, 16.dp)
        }
    }
}
