package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Anchors an element 16 dp above its parent's bottom, 16 dp in from each side, and stretches its
 * width across that span. Its height stays at the default.
 */
private object TitleConstraints : (ConstrainScope) -> Unit by {
    it.bottom.linkTo(it.parent.bottom, 16.dp)
    it.start.linkTo(it.parent.start, 16.dp)
    it.end.linkTo(it.parent.end, 16.dp)
    it.width = Dimension.fillToConstraints
}
