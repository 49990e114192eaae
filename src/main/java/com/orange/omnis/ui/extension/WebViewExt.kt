/*
 * Injects stylesheets from raw resources into a WebView by filling a JavaScript template resource
 * with the CSS text and running the result as a javascript: URL.
 */
package com.orange.omnis.ui.extension

import android.webkit.WebView
import com.orange.omnis.domain.extension.contentAsString
import com.orange.omnis.ui.R

fun WebView.injectCoreCss() {
    injectCss(R.raw.base_style)
    injectCss(R.raw.mode_dependent_style)
}

fun WebView.injectCss(cssResource: Int) {
    val injectCss = context.resources.openRawResource(R.raw.inject_css).contentAsString().orEmpty()
    val style = context.resources.openRawResource(cssResource).contentAsString().orEmpty()
    // Leading and trailing characters at or below a space are trimmed before the template formats
    // the CSS in.
    val finalData = String.format(injectCss, style.trim { it <= ' ' })
    this.loadUrl("javascript:(function() { $finalData })()")
}
