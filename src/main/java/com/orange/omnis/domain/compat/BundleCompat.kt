package com.orange.omnis.domain.compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Reads Parcelable extras with the typed call of API 33 and the older untyped one before it.
 */
object BundleCompat {

    /**
     * Null when the bundle is null, has no value under [key], or holds another type there.
     */
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle?, key: String, clazz: Class<T>): T? {
        bundle ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
        }
    }
}
