package com.orange.omnis.creditrecharge.ui.activity

import androidx.constraintlayout.compose.ConstrainScope as e_2
import androidx.constraintlayout.compose.Dimension as t_2
import R1.v_2
import R1.z_2

/**
 * Constrains an element to the parent's top, start and end edges and fills the available width.
 */
internal val ParentEdgesConstraint: e_2.() -> Unit = {
    v_2.a_2.a(g(), e().e(), 0.0F, 0.0F, 6, null)
    z_2.a_2.a(f(), e().d(), 0.0F, 0.0F, 6, null)
    z_2.a_2.a(c(), e().b(), 0.0F, 0.0F, 6, null)
    o(t_2.a_7.a())
}
