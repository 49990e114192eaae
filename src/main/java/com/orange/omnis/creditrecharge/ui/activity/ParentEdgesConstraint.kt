package com.orange.omnis.creditrecharge.ui.activity

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.Dimension as t_2

/**
 * Constrains an element to the parent's top, start and end edges and fills the available width.
 */
internal val ParentEdgesConstraint: e_2.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = t_2.fillToConstraints
}
