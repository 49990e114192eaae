/*
 * JSON helpers over Moshi that use a passed-in Moshi when given and the shared MoshiExtensions
 * instance otherwise. Failures are treated differently: String.fromJson records the error and
 * returns null, canConvertTo prints it and returns false, while the top-level fromJson and
 * listFromJson let exceptions reach the caller.
 */
@file:JvmName("MoshiExtensionsKt")

package com.orange.omnis.library.common.utils.extensions

import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.Types

inline fun <reified T> String.fromJson(moshi: Moshi? = null): T? {
    val adapter = (moshi ?: MoshiExtensions.moshi).adapter(T::class.java)
    return try {
        adapter.fromJson(this)
    } catch (e: Exception) {
        FirebaseUtils.recordException(ExceptionContext(e, "fromJson() - Error parsing JSON data: $this"))
        null
    }
}

@Throws(IOException::class)
inline fun <reified T> fromJson(json: String): T? {
    return MoshiExtensions.moshi.adapter(T::class.java).fromJson(json)
}

/**
 * True only when the text parses with the adapter for type; the parsed value is discarded.
 */
fun String.canConvertTo(type: Class<*>, moshi: Moshi? = null): Boolean {
    return try {
        val adapter = (moshi ?: MoshiExtensions.moshi).adapter(type)
        adapter.fromJson(this)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

inline val <reified T> T.json
    get() = MoshiExtensions.moshi.adapter(T::class.java).toJson(this)

inline fun <reified T> T.json(moshi: Moshi? = null): String =
    (moshi ?: MoshiExtensions.moshi).adapter(T::class.java).toJson(this)


@Throws(JsonDataException::class, IOException::class)
inline fun <reified T> String.listFromJson(moshi: Moshi? = null): List<T>? {
    // Builds the List<T> type so Moshi reads a JSON array through a list adapter that uses T's
    // adapter for each element.
    val type = Types.newParameterizedType(List::class.java, T::class.java)
    val adapter: JsonAdapter<List<T>> = (moshi ?: MoshiExtensions.moshi).adapter(type)
    return adapter.fromJson(this)
}
