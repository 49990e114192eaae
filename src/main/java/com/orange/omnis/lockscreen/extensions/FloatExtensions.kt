/*
 * Holds a shared Float zero constant.
 */
package com.orange.omnis.lockscreen.extensions

internal const val ZERO_F = 0f
