package com.orange.omnis.storelocator.utils

import android.content.Context
import android.util.TypedValue

/**
 * The theme's action bar height in pixels, or 0 when the theme gives none.
 */
fun Context.getActionBarSize(): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else 0
}
