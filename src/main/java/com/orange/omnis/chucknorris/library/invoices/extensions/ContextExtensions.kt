package com.orange.omnis.chucknorris.library.invoices.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

/**
 * Get a reference to a SharedPreferences, with enforced ability to read and write.
 */
internal fun Context.getSharedPreferences(prefName: String): SharedPreferences {
    // MODE_PRIVATE makes the file readable and writable only by this app's user id.
    return this.getSharedPreferences(prefName, Context.MODE_PRIVATE)
}

/**
 * Scan through context wrapper to find the activity
 */
internal fun Context.scanForActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.scanForActivity()
    else -> null
}
