package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.ui.unit.Dp as h_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import androidx.constraintlayout.compose.Dimension as t_2
import R1.v_2
import R1.z_2

/**
 * Constrains an element below the toolbar, spanning the parent's width with a side margin.
 *
 * @param toolbar The toolbar reference the element is placed below.
 */
private class ToolbarConstraints(private val toolbar: f_2) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // The top sits 8 below the toolbar reference, while both sides below use 16, so the
        // vertical gap is tighter than the side margins.
        v_2.a_2.a(constrainAs.g(), toolbar.a(), h_2.n(8f), 0.0F, 4, null)
        z_2.a_2.a(
            constrainAs.f(),
            constrainAs.e().d(),
            h_2.n(16f),
            0.0F,
            4,
            null,
        )
        z_2.a_2.a(
            constrainAs.c(),
            constrainAs.e().b(),
            h_2.n(16f),
            0.0F,
            4,
            null,
        )
        // The width is set after the start and end anchors exist, so it spans between them.
        constrainAs.o(t_2.a_7.a())
    }
}
