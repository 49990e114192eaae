/*
 * Navigates by NavDirections, logging errors instead of crashing.
 */
package com.orange.omnis.lockscreen.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import timber.log.Timber

/**
 * An IllegalArgumentException, such as an action unknown to the current destination, is logged and
 * swallowed.
 */
internal fun Fragment.safeNavigateTo(directions: NavDirections) = try {
    findNavController().navigate(directions)
} catch (e: IllegalArgumentException) {
    Timber.e(e.toString())
}
