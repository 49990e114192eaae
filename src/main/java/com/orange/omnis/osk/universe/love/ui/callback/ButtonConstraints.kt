/*
 * Centers an element in its parent and stretches it, through fillToConstraints, to the parent's
 * full width and height.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ButtonConstraints : (ConstrainScope) -> Unit by {
    it.linkTo(it.parent.start, it.parent.top, it.parent.end, it.parent.bottom)
    it.width = Dimension.fillToConstraints
    it.height = Dimension.fillToConstraints
}
