package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains an element below the phone section title and subtitle, spanning the parent's width with a side margin.
 *
 * @param phoneSectionTitleAndSubtitle The reference of the phone section title and subtitle.
 */
private class PhoneSectionConstraints(private val phoneSectionTitleAndSubtitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Same shape as the toolbar constraints, but the top gap is 16, so every margin here is
        // 16.
        constrainAs.top.linkTo(phoneSectionTitleAndSubtitle.bottom, 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        // The width is set after the start and end anchors exist, so it spans between them.
        constrainAs.width = Dimension.fillToConstraints
    }
}
