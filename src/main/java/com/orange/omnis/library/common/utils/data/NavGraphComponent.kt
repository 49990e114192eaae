package com.orange.omnis.library.common.utils.data

import android.os.Bundle

/**
 * Data class used to pass parameter alongside navigation graph
 * @property graphId : id of the graph to navigate to
 * @property startDestArg : bundle to pass as argument of the start destination of this graph
 * @property startDestFragment : fragment to display in this graph
 */
data class NavGraphComponent(val graphId : Int, val startDestArg : Bundle? = null, val startDestFragment: Int? = null)
