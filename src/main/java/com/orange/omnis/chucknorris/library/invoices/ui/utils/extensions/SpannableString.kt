package com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent

import logging.AppLog

/**
 * Sets link-based span on a SpannableString
 * @param clickablePart the part which will be clickable on the String resource
 * @param url the link to redirect the user to when interacting with the clickablePart
 */
internal fun SpannableString.setLinkSpan(
    context: Context,
    clickablePart: String,
    url: String,
    onClickAction: (() -> Unit)? = null,
) {
    val startIndexOfLink = this.indexOf(clickablePart)
    if (startIndexOfLink == -1) {
        AppLog.error("clickable part not found")
        return
    }
    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (onClickAction != null) {
                    onClickAction()
                } else {
                    CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
                }
            }
        },
        startIndexOfLink,
        startIndexOfLink + clickablePart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}
