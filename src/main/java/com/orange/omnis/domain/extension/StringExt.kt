/*
 * String helpers for title-casing, email matching and per-line trimming.
 */
package com.orange.omnis.domain.extension

import java.util.Locale

import android.util.Patterns

/**
 * Title-cases only the first character; an empty string is returned unchanged.
 */
fun String.capitalize(locale: Locale = Locale.getDefault()): String = if (isNotEmpty()) this[0].titlecase(locale) + substring(1) else this

fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.trimEachLine(): String = this.split("\n").joinToString("\n") { it.trim() }
