/*
 * Constraint block that places an item 32dp below the given reference and stretches it across the
 * parent, with 16dp start and end margins.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PhoneInputConstraints(private val phoneInput: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(phoneInput.bottom, 32.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            // Without fillToConstraints the width would wrap the content, and the item would sit
            // centered between the two anchors.
            width = Dimension.fillToConstraints
        }
    }
}
