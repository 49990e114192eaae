package com.orange.omnis.library.common.utils.extensions

import java.util.Locale
import kotlin.text.equals
import kotlin.text.removePrefix

/**
 * Checks if the language associated with this Locale instance is English.
 *
 * @return true if the language is English, false otherwise
 */
fun Locale.isEn(): Boolean {
    // Only the language code is compared, so every regional variant such as en-GB counts.
    return language.equals("en", true)
}

/**
 * Checks if the language associated with this Locale instance is Slovak.
 *
 * @return true if the language is Slovak, false otherwise
 */
fun Locale.isSlovak(): Boolean {
    return language.equals("sk", true)
}
