package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains an element below the toolbar, spanning the parent's width with a side margin.
 *
 * @param toolbar The toolbar reference the element is placed below.
 */
private class ToolbarConstraints(private val toolbar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The top sits 8 below the toolbar reference, while both sides below use 16, so the
        // vertical gap is tighter than the side margins.
        constrainAs.top.linkTo(toolbar.bottom, 8.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        // The width is set after the start and end anchors exist, so it spans between them.
        constrainAs.width = Dimension.fillToConstraints
    }
}
