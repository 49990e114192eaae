/*
 * Groups a portrait screen width in dp into four size categories.
 */
package com.orange.omnis.ui

enum class ScreenSize {
    SMALL,
    MEDIUM,
    LARGE,
    TABLET;


    companion object {
        private const val SMALL_WIDTH = 360
        private const val MEDIUM_WIDTH = 400
        private const val BIG_WIDTH = 600

        /**
         * Maps a portrait width in dp to a screen size category.
         */
        fun fromPortraitWidth(dp : Int) : ScreenSize {
            // The ranges are half-open: under 360 is SMALL, 360–399 is MEDIUM, 400–599 is LARGE
            // and 600 or more is TABLET. For example, 400 gives LARGE.
            return when {
                dp < SMALL_WIDTH -> SMALL
                dp in SMALL_WIDTH until MEDIUM_WIDTH -> MEDIUM
                dp in MEDIUM_WIDTH until BIG_WIDTH -> LARGE
                else -> TABLET
            }
        }
    }
}
