/*
 * Constraint block for the body, holding the header and button refs so ConstraintLayoutContent can
 * remember one instance per pair.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintSetHeader(
    private val headerLayout: ConstrainedLayoutReference,
    private val submitButton: ConstrainedLayoutReference,
) {
    operator fun invoke(content: ConstrainScope): Unit = with(content) {
        // Fills the space between the header and the submit button, aligned to the top.
        linkTo(top = headerLayout.bottom, bottom = submitButton.top, bias = 0f)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        // Both sizes fill the space between links, so the body runs from the header's bottom to
        // the button's top and across the parent's full width.
        height = Dimension.fillToConstraints
    }
}
