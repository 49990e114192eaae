/*
 * Removes every character except ASCII letters, digits and spaces.
 */
package com.orange.omnis.lockscreen.extensions

internal fun String.alphaNumericOnly() = replace("[^A-Za-z0-9 ]".toRegex(), EMPTY_STRING)
internal const val EMPTY_STRING = ""
