package com.orange.omnis.library.common.utils.extensions

import android.text.Html
import android.text.Spanned

/**
 * Legacy mode keeps the older spacing between block elements.
 */
fun fromHtmlCompat(text: String?): Spanned =
    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
