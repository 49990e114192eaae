/*
 * TextView helpers for applying a text appearance and for hiding a view that has no text.
 */
package com.orange.omnis.library.common.utils.extensions

import android.content.Context
import android.view.View
import android.widget.TextView

fun TextView.setStyle(context: Context, res: Int) {
    setTextAppearance(res)
}

fun TextView.setTextOrHideViewIfEmpty(value: String?) {
    text = value
    // GONE rather than INVISIBLE, so an empty label takes no layout space.
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}
