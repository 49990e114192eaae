/*
 * Holds an empty-string constant and a filter that keeps only ASCII letters, digits and spaces.
 */
package com.orange.omnis.chucknorris.library.invoices.extensions

// Empty value

internal const val EMPTY_STRING = ""

/**
 * Accented letters and punctuation are removed, e.g. "Café 1!" becomes "Caf 1".
 */
internal fun String.alphaNumericOnly(): String {
    return this.replace(Regex("[^A-Za-z0-9 ]"), "")
}
