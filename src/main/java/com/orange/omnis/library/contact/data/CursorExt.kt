/*
 * Cursor helpers for the contact fetcher: visit every row from the start, collect parsed rows into
 * a list, parse only the first row, or log the current row's columns.
 */
package com.orange.omnis.library.contact.data

import android.database.Cursor
import timber.log.Timber

fun Cursor.dump() {
    Timber.d("Item ${position}")

    val colCount = columnCount
    for (i in 0 until colCount) {
        Timber.d("${columnNames[i]} : ${getString(i)}")
    }
}

/**
 * Returns null for an empty cursor.
 */
fun <T> Cursor.first(parser: (Cursor) -> T): T? = if (moveToFirst()) parser(this) else null

fun Cursor.forEach(block: (Cursor) -> Unit) {
    if (moveToFirst()) {
        do {
            block(this)
        } while (moveToNext())
    }
}

fun <T> Cursor.tolist(parser: (Cursor) -> T): List<T> {
    val result = mutableListOf<T>()
    forEach {
        result.add(parser(it))
    }
    return result
}
