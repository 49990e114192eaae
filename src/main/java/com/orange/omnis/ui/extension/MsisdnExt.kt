/*
 * Puts a space after each digit that is followed by another digit, so "0612" becomes "0 6 1 2".
 * Non-digits are left as they are.
 */
package com.orange.omnis.ui.extension

fun String.talkBackMsisdn() =
    replace("(\\d)(?=\\d)".toRegex(), "$1 ")
