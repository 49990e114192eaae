/*
 * Wraps a bound string with the text_in_parentheses format resource, and a null string leaves the
 * current text unchanged.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.universe.care.ui.utilities.R

object TextViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("inParentheses")
    fun TextView.setTextInParentheses(text: String?) {
        text?.let { this.text = context.getString(R.string.text_in_parentheses, it) }
    }
}
