/*
 * Limits a TextView to two lines when its message contains a space and to one line otherwise. The
 * string-resource overload resolves the text and reuses the String overload. A null value leaves
 * maxLines unchanged.
 */
package com.orange.omnis.main.ui.utilities.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.annotation.InternalApi

@InternalApi
object MessagesBindingAdapter {

    // region Messages

    @JvmStatic
    @BindingAdapter("maxLinesBasedOnText")
    fun TextView.setMaxLines(messageStringRes: Int?) {
        messageStringRes?.let {
            setMaxLines(context.getString(messageStringRes))
        }
    }

    @JvmStatic
    @BindingAdapter("maxLinesBasedOnText")
    fun TextView.setMaxLines(message: String?) {
        message?.let {
            // For example, "Pay bill" gets 2 lines and "Balance" gets 1.
            if (message.contains(' ')) {
                maxLines = 2
            } else {
                maxLines = 1
            }
        }
    }

    // endregion
}
