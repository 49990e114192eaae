/*
 * Moshi adapter that reads a locale string such as "fr_FR" as language and country, and writes a
 * Locale back through Locale.toString.
 */
package com.orange.omnis.domain.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

class LocaleAdapter {

    companion object {
        private const val LOCALE_AS_STRING_SEPARATOR = "_"
    }

    @FromJson
    fun fromJson(json: String): Locale {
        val splits = json.split(LOCALE_AS_STRING_SEPARATOR)
        val language = splits[0]
        // With no separator, as in "fr", the country is empty; any parts after the second are
        // dropped.
        val country = if (splits.size > 1) splits[1] else ""
        return Locale(language, country)
    }

    @ToJson
    fun toJson(locale: Locale): String = locale.toString()
}
