/*
 * Converts a dp count to whole pixels for the current screen density.
 */
@file:JvmName("FestivalChargerDetailViewKt")

package com.orange.omnis.universe.festival.ui.chargers.views

import android.content.Context

/**
 * toInt truncates the result: 24dp at density 2.625 gives 63 px.
 */
fun Int.dpToPx(context: Context): Int {
    return (this * context.resources.displayMetrics.density).toInt()
}
