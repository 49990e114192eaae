/*
 * Makes an element fill the area from 8 dp below the close icon down to the top of the bottom
 * static content, across the parent's full width.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BottomConstraints(
    private val closeIcon: ConstrainedLayoutReference,
    private val bottomStaticContent: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(closeIcon.bottom, 8.dp)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        it.bottom.linkTo(bottomStaticContent.top)
        // With fillToConstraints on both axes, the size comes from the linked anchors, not from
        // the content.
        it.width = Dimension.fillToConstraints
        it.height = Dimension.fillToConstraints
    }
}
