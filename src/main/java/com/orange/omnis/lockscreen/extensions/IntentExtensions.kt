/*
 * Reads a typed Serializable extra from an Intent.
 */
package com.orange.omnis.lockscreen.extensions

import android.content.Intent
import android.os.Build
import java.io.Serializable

/**
 * API 33 and above uses the class-checked getter; below that, a mismatched type yields null
 * through the safe cast.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}
