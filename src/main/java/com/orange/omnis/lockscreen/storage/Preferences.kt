/*
 * Adds typed get and set operators to SharedPreferences. The reified overloads capture the type
 * argument as a KClass and delegate to the explicit overloads, which switch on that class.
 */
package com.orange.omnis.lockscreen.storage

import android.content.SharedPreferences
import java.security.spec.InvalidParameterSpecException
import java.util.Date
import kotlin.reflect.KClass

internal inline operator fun <reified T : Any> SharedPreferences.get(
    key: String,
    defaultValue: T? = null
): T = get(T::class, key, defaultValue)

internal inline operator fun <reified T : Any> SharedPreferences.set(key: String, value: T) = set(T::class, key, value)

/**
 * Writes and applies one value. An empty key throws before any edit is opened, and classes other
 * than Int, Boolean, Float, String, Long and Date throw UnsupportedOperationException. Dates are
 * stored as their millisecond time.
 */
internal operator fun <T : Any> SharedPreferences.set(
    classType: KClass<T>,
    key: String,
    value: T
) {
    if (key.isEmpty()) {
        throw InvalidParameterSpecException("Invalid key")
    }

    edit().apply {
        when (classType) {
            Int::class -> putInt(key, value as Int)
            Boolean::class -> putBoolean(key, value as Boolean)
            Float::class -> putFloat(key, value as Float)
            String::class -> putString(key, value as String)
            Long::class -> putLong(key, value as Long)
            Date::class -> putLong(key, (value as Date).time)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }.apply()
}

internal operator fun <T : Any> SharedPreferences.get(
    classType: KClass<T>,
    key: String,
    defaultValue: T? = null
): T {
    // With no default given, missing keys yield false, -1f, -1, -1L, or the epoch for Date. For
    // example, get<Int>("x") on an empty file returns -1.
    return when (classType) {
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false)
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f)
        Int::class -> getInt(key, defaultValue as? Int ?: -1)
        Long::class -> getLong(key, defaultValue as? Long ?: -1L)
        String::class -> getString(key, defaultValue as? String)
        Date::class -> Date(getLong(key, (defaultValue as? Date)?.time ?: 0))
        else -> throw UnsupportedOperationException("Not yet implemented")
    } as T
}
