/*
 * Data binding adapters let layouts set a TextView's text from string resources, capitalized
 * strings, color resources, HTML and formatted quantities. The HTML adapters come in pairs. The
 * Int overload resolves a string resource with context.getString and passes the result to the
 * String overload. That overload turns newlines into <br/>, optionally capitalizes the text,
 * parses it with HtmlCompat and trims it. The quantity adapters likewise end in the five-argument
 * method, which formats through QuantityFormatter and falls back to defaultText.
 */
package com.orange.omnis.ui.binding

import android.text.util.Linkify
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
import com.orange.omnis.domain.Quantity
import com.orange.omnis.domain.extension.capitalize
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.ui.QuantityFormatter
import androidx.core.text.HtmlCompat

object TextViewBindingAdapter {

    @BindingAdapter("textResource")
    @JvmStatic
    fun TextView.setTextResource(@StringRes textResource: Int?) {
        // A null resource leaves the current text untouched, unlike textCapitalized, where null
        // clears it.
        textResource?.let { setText(it) }
    }

    @BindingAdapter("textCapitalized")
    @JvmStatic
    fun TextView.setTextCapitalized(text: String?) {
        this.text = text?.capitalize()
    }

    @BindingAdapter("textColorRes")
    @JvmStatic
    fun TextView.setTextColor(@ColorRes textColorRes: Int?) {
        // A null id keeps the current color; otherwise the resource is resolved to a color int
        // with the view's context.
        textColorRes?.let { setTextColor(ContextCompat.getColor(context, it)) }
    }

    @BindingAdapter(value = ["textHtml", "capitalized", "containsHtmlTypeLinks"], requireAll = false)
    @JvmStatic
    fun TextView.setTextHtml(textHtml: String?, capitalized: Boolean = false, containsHtmlTypeLinks: Boolean = false) {
        // HTML parsing folds raw newlines into spaces, so each one becomes <br/> to keep the line
        // breaks.
        val htmlWithNewLines = textHtml?.replace("\n", "<br/>")
        // A null input stays null through both steps, so the view's text is cleared.
        text = htmlWithNewLines.let { txt ->
            if (capitalized) txt?.capitalize() else txt
        }?.let { txt ->
            HtmlCompat.fromHtml(txt, 0, null, null)?.trim()
        }
        // Linkify replaces existing URL spans, so it runs only when the HTML carries no anchors of
        // its own.
        if (!containsHtmlTypeLinks) {
            Linkify.addLinks(this, Linkify.WEB_URLS)
        }
    }

    @BindingAdapter(value = ["textHtml", "capitalized", "containsHtmlTypeLinks"], requireAll = false)
    @JvmStatic
    fun TextView.setTextHtml(textResource: Int?, capitalized: Boolean = false, containsHtmlTypeLinks: Boolean = false) {
        val textHtml = textResource?.let { context.getString(it) }
        setTextHtml(textHtml, capitalized, containsHtmlTypeLinks)
    }

    @BindingAdapter(value = ["textHtml", "capitalized"], requireAll = false)
    @JvmStatic
    fun TextView.setTextHtml(textHtml: String?, capitalized: Boolean = false) {
        val htmlWithNewLines = textHtml?.replace("\n", "<br/>")
        text = htmlWithNewLines.let { txt ->
            if (capitalized) txt?.capitalize() else txt
        }?.let { txt ->
            HtmlCompat.fromHtml(txt, 0, null, null)?.trim()
        }
    }

    @BindingAdapter(value = ["textHtml", "capitalized"], requireAll = false)
    @JvmStatic
    fun TextView.setTextHtml(textResource: Int?, capitalized: Boolean = false) {
        val textHtml = textResource?.let { context.getString(it) }
        setTextHtml(textHtml, capitalized)
    }

    @BindingAdapter(value = ["quantity", "quantityFormatter", "appendUnit", "text"], requireAll = false)
    @JvmStatic
    fun TextView.setQuantity(quantity: Quantity?, quantityFormatter: QuantityFormatter?, appendUnit: Boolean? = null, text: String? = null) {
        // A null defaultText means a missing quantity or formatter clears the text.
        setQuantity(quantity, quantityFormatter, appendUnit, text, null)
    }

    @BindingAdapter(value = ["quantity", "quantityFormatter", "appendUnit", "text", "defaultText"], requireAll = false)
    @JvmStatic
    fun TextView.setQuantity(quantity: Quantity?, quantityFormatter: QuantityFormatter?, appendUnit: Boolean? = null, text: String? = null, defaultText: String? = null) {
        // Example: quantity formatted as "5 GB" with text "%s left" shows "5 GB left"; with text
        // null it shows "5 GB".
        quantity?.let { q -> quantityFormatter?.let { it.getDisplayableString(context, q, appendUnit.orTrue()) } }?.let {
            text?.let { t -> String.format(t, it) }?.let { setText(it) } ?: setText(it)
        } ?: setText(defaultText)
    }
}
