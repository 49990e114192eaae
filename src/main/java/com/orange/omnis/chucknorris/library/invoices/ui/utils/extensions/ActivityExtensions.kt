package com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.orange.omnis.chucknorris.library.invoices.common.NavGraphComponent

/**
 * Handles onNavigateUp if needed, based on a list of [containers]
 * @param containers the list of R ints of the fragmentViewContainer
 */
internal fun Activity.handleOnNavigateUp(containers: List<Int>): Boolean {
    containers.forEach {
        if (findViewById<View>(it) != null && findNavController(it).navigateUp()) {
            return true
        }
    }
    return false
}

internal fun AppCompatActivity.setGraphToNavController(fragmentContainerViewId: Int, navGraphComponent: NavGraphComponent) =
    (supportFragmentManager.findFragmentById(fragmentContainerViewId) as? NavHostFragment)?.navController?.let {
        it.setGraph(
            navGraphComponent.graphId,
            navGraphComponent.startDestArg,
        )
    }
