/*
 * Pixel and dp conversions by system density, truncated; at density 2.0, 10.px is 20 and 10.dp is
 * 5.
 */
package com.orange.omnis.library.common.utils.extensions

import android.content.res.Resources

val Int.dp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
