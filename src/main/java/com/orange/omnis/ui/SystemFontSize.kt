/*
 * Buckets a font scale into four sizes, with exactly 1.0 as DEFAULT.
 */
package com.orange.omnis.ui

enum class SystemFontSize {
    SMALL, DEFAULT, BIG, HUGE;

    companion object {
        fun fromScale(scale: Double) = when {
            scale < 1.0 -> SMALL
            scale == 1.0 -> DEFAULT
            // For example, 1.15 is BIG, while 1.3 and above, and NaN, fall through to HUGE.
            scale > 1.0 && scale < 1.3 -> BIG
            else -> HUGE
        }
    }
}
