package com.orange.omnis.ui.component.webview.delegate

/**
 * An object whose @JavascriptInterface methods every CustomWebView exposes to its pages, under
 * [name]. Bind implementations in Kodein; the web view adds all of them.
 */
interface CustomWebViewJavaScriptInterface {
    val name: String
}
