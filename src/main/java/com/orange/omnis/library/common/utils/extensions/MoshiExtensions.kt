/*
 * Holds the shared Moshi, with Kotlin reflection support, used whenever a helper gets no Moshi;
 * init replaces it for all later calls.
 */
package com.orange.omnis.library.common.utils.extensions

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiExtensions {

    var moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun init(moshi: Moshi) {
        this.moshi = moshi
    }
}
