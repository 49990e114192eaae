package com.orange.omnis.library.common.utils.extensions

import android.text.Html
import android.text.Spanned

/**
 * Legacy mode keeps the older spacing between block elements.
 */
fun String?.fromHtmlCompat(): Spanned =
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/**
 * The text read as HTML, the way fromHtmlCompat reads it.
 */
fun String.toSpanned(): Spanned = fromHtmlCompat()
