/*
 * Gives a semantics block that passes each receiver, with the given Measurer, to y_2.a.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import R1.y_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit by { y_2.a(it, measurer) }
