/*
 * Declares the callbacks a web view host implements to learn about page start and finish, load
 * errors, finished file downloads and URL navigation decisions.
 */
package com.orange.omnis.ui.component.webview.delegate

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat

/**
 * Wrapper interface used to catch webview interaction events
 */
interface CustomWebViewDelegate {

    fun onFileDownloaded(fileUri: Uri, mimeType: String);

    fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?)

    /**
     * Only this callback has a default body, which returns false, so implementers may skip it.
     * Every other callback must be implemented.
     */
    fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean = false

    fun onPageFinished(webView: WebView?, url: String?)

    fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceErrorCompat?
    )

}
