/*
 * Reads a Parcelable by key from an Intent or Bundle, calling the class-typed getter on API 33 and
 * later and the older untyped getter below that.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/*
* Intent.parcelable and Bundle.parcelable helper inline functions
* added to avoid 'getParcelable' and 'getParcelableExtra' compiler deprecation warnings
*/
internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // The typed overload exists only from TIRAMISU (API 33); on older devices, the safe cast
    // returns null when the stored value is not a T.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

internal inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    // Same version split as the Intent helper.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}
