/*
 * Gives a whitespace pattern that also matches three Unicode space characters outside
 * javaWhitespace.
 */
package com.orange.omnis.domain.extension

val Regex.Companion.whitespacePattern: String get() = "[\\p{javaWhitespace}\u00A0\u2007\u202F]"

val Regex.Companion.whitespaceRegex: Regex get() = Regex("$whitespacePattern+")

@JvmName("whitespaceRegexOf")
fun Regex.Companion.getWhitespaceRegex(): Regex = whitespaceRegex
