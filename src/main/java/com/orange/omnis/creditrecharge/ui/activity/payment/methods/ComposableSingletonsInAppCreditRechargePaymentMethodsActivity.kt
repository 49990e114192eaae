/*
 * Holds one shared composable lambda that draws the back-arrow icon, which mirrors automatically
 * for right-to-left layouts.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * As a Kotlin object, this is a singleton, so every caller in the module reads the same lambda
 * instance, and since it is a var, any of them can reassign it.
 */
object `ComposableSingletons$InAppCreditRechargePaymentMethodsActivityKt` {

    // Icon with an empty content description, default modifier and tint
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "",
        )
    }
}
