/*
 * View helpers for hit-testing a touch point against the view's bounds and for changing only some
 * of its margins.
 */
package com.orange.omnis.library.common.utils.extensions

import android.view.View
import android.view.ViewGroup
import com.orange.omnis.library.common.utils.data.TouchPosition

fun View.isTouchOutside(touchPosition: TouchPosition): Boolean {
    val locationOnScreen = IntArray(2)
    getLocationOnScreen(locationOnScreen)
    // Maps the screen touch point into the parent's coordinates, which left, top, right and bottom
    // use; e.g. left 20, screen x 120 and touch x 150 give 50, which lies inside if right is at
    // least 50.
    val x = touchPosition.x + left - locationOnScreen[0]
    val y = touchPosition.y + top - locationOnScreen[1]
    return x < left || x > right || y <top || y > bottom
}

fun View.updateMargins(
    leftMargin: Int? = null,
    topMargin: Int? = null,
    rightMargin: Int? = null,
    bottomMargin: Int? = null,
) {
    // The cast throws if the layout params are null or not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        leftMargin ?: params.leftMargin,
        topMargin ?: params.topMargin,
        rightMargin ?: params.rightMargin,
        bottomMargin ?: params.bottomMargin,
    )
    // Assigning the params again requests a new layout, so the new margins take effect.
    layoutParams = params
}
