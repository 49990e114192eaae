package com.orange.omnis.chucknorris.library.invoices.extensions

import android.widget.TextView

/**
 * Set the text style of the view using a style resource id.
 */
internal fun TextView.setStyle(resId: Int) {
    // setTextAppearance(int) requires API 23; only the style's text attributes apply.
    this.setTextAppearance(resId)
}
