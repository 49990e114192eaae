package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.ui.unit.Dp as h_2
import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as f_2
import androidx.constraintlayout.compose.Dimension as t_2
import R1.v_2
import R1.z_2

/**
 * Constrains an element below the phone section title and subtitle, spanning the parent's width with a side margin.
 *
 * @param phoneSectionTitleAndSubtitle The reference of the phone section title and subtitle.
 */
private class PhoneSectionConstraints(private val phoneSectionTitleAndSubtitle: f_2) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Same shape as the toolbar constraints, but the top gap is 16, so every margin here is
        // 16.
        v_2.a_2.a(constrainAs.g(), phoneSectionTitleAndSubtitle.a(), h_2.n(16f), 0.0F, 4, null)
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
