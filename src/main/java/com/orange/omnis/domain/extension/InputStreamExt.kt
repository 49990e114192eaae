package com.orange.omnis.domain.extension

import java.io.IOException
import java.io.InputStream

/**
 * The whole stream read as UTF-8 text, then closed; null when it can't be read.
 */
fun InputStream.contentAsString(): String? = try {
    bufferedReader(Charsets.UTF_8).use { it.readText() }
} catch (e: IOException) {
    null
}
