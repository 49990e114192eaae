/*
 * Holds a navigation graph resource id and optional start destination arguments, which default to
 * null.
 */
package com.orange.omnis.chucknorris.library.invoices.common

import android.os.Bundle
import androidx.annotation.IdRes

data class NavGraphComponent(
    @IdRes val graphId: Int,
    val startDestArg: Bundle? = null
)
