package com.orange.omnis.primastarterpack.ui.common

import C0.a_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * As an object implementing the composable function type, it can be passed straight into any
 * composable icon slot.
 */
internal object ArrowBackIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(a_2.a(B0.a_2.a), contentDescription = "Arrow Back")
    }

}
