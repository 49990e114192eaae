/*
 * Publishes the layout's Measurer as design info: invoke, used as a semantics block, sets
 * designInfoProvider on the receiver it is given.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class ConstraintSemantics(
    private val measurer: Measurer,
) {
    operator fun invoke(content: SemanticsPropertyReceiver) {
        content.designInfoProvider = measurer
    }
}
