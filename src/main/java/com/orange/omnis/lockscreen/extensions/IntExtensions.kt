/*
 * Holds shared Int constants for zero and an undefined marker of -1.
 */
package com.orange.omnis.lockscreen.extensions

internal const val ZERO = 0
internal const val UNDEFINED = -1
