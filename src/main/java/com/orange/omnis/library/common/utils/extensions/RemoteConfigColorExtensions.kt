/*
 * Picks a remote config color string for the UI mode and turns it into an Android color int,
 * giving 0 when nothing is set or parsing fails.
 */
package com.orange.omnis.library.common.utils.extensions

import android.graphics.Color
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigColor
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import kotlin.text.startsWith
import kotlin.text.equals
import kotlin.text.removePrefix

/**
 * The mode's own color wins; default is used only when that one is null.
 */
fun RemoteConfigColor.getColorBasedOnUIMode(isDarkMode: Boolean): Int {
    val colorValue = listOf(
        if (isDarkMode) dark else light, default
    ).firstNotNullOfOrNull { it }

    // For nine-character values the last two digits (alpha) are moved in front of the rest
    val processedColorValue = colorValue?.takeIf {
        // Only "#" plus eight characters is reordered: "#11223344" becomes "#44112233", the
        // alpha-first order parseColor reads.
        it.startsWith("#", false) && it.length == 9
    }?.let {
        val trimmedColor = it.removePrefix("#")
        val alpha = trimmedColor.substring(trimmedColor.length - 2)
        val color = trimmedColor.substring(0, trimmedColor.length - 2)
        "#$alpha$color"
    } ?: colorValue

    return try {
        processedColorValue?.let { Color.parseColor(it) } ?: 0
    } catch (e: IllegalArgumentException) {
        FirebaseUtils.recordException(ExceptionContext(e, "Unable to parse color $this"))
        0
    }
}
