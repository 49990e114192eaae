package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import B0.b_2
import D0.c_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared lambda instance, so each use reuses it rather than allocating a new one.
 */
object `ComposableSingletons$InAppCreditRechargePaymentMethodsActivityKt` {

    // Icon with an empty content description, default modifier and tint
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(248128082, false) {
        // An empty description still adds semantics, unlike null.
        Icon(
            c_2.a(b_2.a_2.a),
            contentDescription = "",
        )
    }
}
