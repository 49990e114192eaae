package com.orange.omnis.creditrecharge.ui.activity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Used as the semantics block of a ConstraintLayout.
 */
internal class ConstraintLayoutSemanticsLambda(val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    // Exposes the layout measurer to tooling through the semantics tree
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Publishes the measurer as design info in the semantics tree.
        semantics.designInfoProvider = measurer
    }
}
