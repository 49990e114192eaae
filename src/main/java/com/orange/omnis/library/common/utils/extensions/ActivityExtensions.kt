package com.orange.omnis.library.common.utils.extensions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.orange.omnis.library.common.utils.data.NavGraphComponent

/**
 * Only containers whose view exists in this activity are asked, since findNavController throws for
 * an absent view; the first one that handles up wins and later ones are skipped.
 */
fun Activity.handleOnNavigateUp(containers: List<Int>): Boolean {
    containers.forEach {
        if (findViewById<View>(it) != null) if (Navigation.findNavController(this, it).navigateUp()) return true
    }
    return false
}

/**
 * Sets the [NavGraph] from [navGraphComponent] as graph of the NavController associated with [fragmentContainerViewId]
 */
fun AppCompatActivity.setGraphToNavController(
    fragmentContainerViewId: Int,
    navGraphComponent: NavGraphComponent
): Unit? {
    // Yields null when the fragment is missing or not a NavHostFragment, so callers can tell no
    // graph was set.
    return (supportFragmentManager.findFragmentById(fragmentContainerViewId) as? NavHostFragment)
        ?.navController?.setGraph(navGraphComponent.graphId, navGraphComponent.startDestArg)
}

/**
 * Sets the [NavGraph] from [navGraphComponent] as graph of the NavController associated with [fragmentContainerViewId], with a specific start destination if set.
 */
fun AppCompatActivity.setNavControllerGraphAndDestination(
    fragmentContainerViewId: Int,
    navGraphComponent: NavGraphComponent
) {
    (supportFragmentManager.findFragmentById(fragmentContainerViewId) as? NavHostFragment)
        ?.navController?.let { navController ->
            val navGraph = navController.navInflater.inflate(navGraphComponent.graphId)
            // Change start destination if a specific one is set
            navGraphComponent.startDestFragment?.let { navGraph.setStartDestination(it) }
            // The start destination is changed before setGraph, because setting the graph
            // navigates to its start destination.
            navController.setGraph(navGraph, navGraphComponent.startDestArg)
        }
}
