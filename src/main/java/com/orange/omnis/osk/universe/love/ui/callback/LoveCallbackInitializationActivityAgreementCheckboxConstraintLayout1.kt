/*
 * Semantics block that stores the given Measurer as the receiver's design info provider; the
 * Lambda arity of 1 matches the single receiver parameter of invoke.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class LoveCallbackInitializationActivityAgreementCheckboxConstraintLayout1(
    private val measurer: Measurer,
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
