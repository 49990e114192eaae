/*
 * Pairs a navigation graph resource id with an optional bundle of start-destination arguments.
 */
package com.orange.omnis.lockscreen.common

import android.os.Bundle
import androidx.annotation.IdRes

data class NavGraphComponent(@IdRes val graphId: Int, val startDestArg: Bundle? = null)
