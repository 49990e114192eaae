/*
 * Navigation helpers for activities: one tries to navigate up through a list of containers, and
 * the other installs a graph and its start arguments on a hosted NavHostFragment.
 */
package com.orange.omnis.lockscreen.extensions

import android.app.Activity
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.orange.omnis.lockscreen.common.NavGraphComponent
import androidx.appcompat.app.AppCompatActivity

/**
 * Stops at the first container whose view exists and whose controller can navigate up. The view
 * check keeps findNavController from throwing for absent containers.
 */
internal fun Activity.handleOnNavigateUp(containers: List<Int>): Boolean =
    containers.any {
        findViewById<View?>(it) != null && Navigation.findNavController(this, it).navigateUp()
    }

/**
 * Returns null and does nothing when the container holds no NavHostFragment.
 */
internal fun AppCompatActivity.setGraphToNavController(
    fragmentContainerViewId: Int,
    navGraphComponent: NavGraphComponent
): Unit? = (supportFragmentManager.findFragmentById(fragmentContainerViewId) as? NavHostFragment)
    ?.navController?.setGraph(navGraphComponent.graphId, navGraphComponent.startDestArg)
