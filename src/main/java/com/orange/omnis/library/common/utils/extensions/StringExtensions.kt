/*
 * Helpers that insert spaces into phone-number digit strings.
 */
package com.orange.omnis.library.common.utils.extensions

const val EMPTY_STRING = ""

/**
 * Each run of 8 or more digits becomes 4-3-rest, e.g. "0901234567" gives "0901 234 567".
 */
fun String.formatAsPhoneNumber(): String = this.replace(Regex("(\\d{4})(\\d{3})(\\d+)"), "$1 $2 $3")

fun String.formatStringAsPhoneNumberWithGroupsByThree(): String {
    if (this.length <= 4) return this
    // E.g. "09012345678" gives "0901 234 567 8"; the last group may be shorter than three.
    return this.take(4) + " " + this.drop(4).chunked(3).joinToString(" ")
}
