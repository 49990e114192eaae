package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins an element 8 dp in from its parent's start and top, at its content size.
 */
private object IconConstraints : (ConstrainScope) -> Unit by {
    it.start.linkTo(it.parent.start, 8.dp)
    it.top.linkTo(it.parent.top, 8.dp)
}
