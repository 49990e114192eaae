/*
 * Constraint block whose top anchor depends on state. It reads the selected-amount text each time
 * it runs. It places the item 8dp below either the selected-amount reference or the title
 * reference, and 16dp from the parent's start.
 */
package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SelectedAmountConstraints(private val selectedAmountText: ConstrainedLayoutReference, private val amountSectionTitleAndSubtitle: ConstrainedLayoutReference, private val selectedCreditAmountTextDelegate: MutableState<String?>) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Placed below the selected amount when one is shown, otherwise below the section title
            val viewToLinkTo = if (selectedCreditAmountTextDelegate.value?.isNotEmpty() == true) selectedAmountText else amountSectionTitleAndSubtitle
            // Null and empty text both fall back to the title reference. For example, "" or null
            // links below amountSectionTitleAndSubtitle, while "10" links below
            // selectedAmountText.
            top.linkTo(viewToLinkTo.bottom, 8.dp)
            start.linkTo(parent.start, 16.dp)
        }
    }
}
