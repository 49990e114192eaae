/*
 * Exposes a method that page JavaScript can call to copy text into the Android clipboard as a
 * plain-text clip.
 */
package com.orange.omnis.ui.component.webview.delegate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface

class ClipboardOperationsJavaScriptInterface(private val context: Context) : CustomWebViewJavaScriptInterface {

    override val name = "NativeAndroid";

    /**
     * If the clipboard service can't be obtained, the cast yields null and nothing is copied. The
     * app's package name is used as the clip label, and a null text is passed through as is.
     */
    @JavascriptInterface
    fun writeToClipboard(clipboardText: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(
                ClipData.newPlainText(context.packageName, clipboardText)
            )
    }

}
