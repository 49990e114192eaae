/*
 * Holds shared Long constants for zero and an undefined marker of -1.
 */
package com.orange.omnis.lockscreen.extensions

internal const val ZERO_L = 0L
internal const val UNDEFINED_L = -1L
