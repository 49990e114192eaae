/*
 * Makes a substring of a SpannableString clickable, either running a callback or opening a URL in
 * a Custom Tab.
 */
package com.orange.omnis.lockscreen.extensions

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import timber.log.Timber

internal fun SpannableString.setLinkSpan(
    context: Context,
    clickablePart: String,
    url: String,
    onClickAction: (() -> Unit)? = null
) {
    // Only the first match is linked. A missing part is logged and leaves the string unchanged.
    val start = indexOf(clickablePart)

    if (start == -1) {
        Timber.e("clickable part not found")
        return
    }

    // The end is exclusive: for example, the part "help" found at 6 spans 6 to 10.
    val end = start + clickablePart.length

    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (onClickAction != null) {
                    onClickAction()
                } else {
                    // The url is used only when no callback was given.
                    CustomTabsIntent.Builder().build().launchUrl(
                        context,
                        Uri.parse(url)
                    )
                }
            }
        },
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
