/*
 * Hosts a web view that loads the URL from its launch intent and waits for the page to download a
 * file. The delegate receives the downloaded file's URI and MIME type. A PDF is handed to the PDF
 * viewer activity, and the activity then closes whatever the type was. Callers start it with the
 * intent that buildIntent returns.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.activities.download

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.webkit.WebResourceErrorCompat

import logging.AppLog

import com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf.InvoicesPdfViewerActivity
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate

class FileDownloadingWebViewActivity : BaseWebViewActivity() {

    /**
     * Read from the launch extras on first access; null when the extra is absent.
     */
    override val url: String? by lazy {
        intent.extras?.getString(ARG_URL)
    }

    /**
     * This is a getter rather than an initializer because the delegate field is declared below it
     * and would still be null if copied here during construction.
     */
    override val webViewDelegate: CustomWebViewDelegate
        get() = fileDownloadingWebViewDelegate

    private val fileDownloadingWebViewDelegate = object : CustomWebViewDelegate {
        override fun onFileDownloaded(fileUri: Uri, mimeType: String) {
            handleDownloadedFile(fileUri, mimeType)
        }

        override fun onPageFinished(webView: WebView?, url: String?) {}

        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {}

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceErrorCompat?) {}
    }

    private fun handleDownloadedFile(fileUri: Uri, fileMimeType: String) {
        AppLog.debug("handleDownloadedFile(): fileUri: $fileUri, fileMimeType: $fileMimeType")
        // Only application/pdf opens a viewer; any other type goes straight to finish without
        // showing the file.
        when (fileMimeType) {
            "application/pdf" -> {
                val intent = InvoicesPdfViewerActivity.launchPdfFromUri(this, fileUri)
                startActivity(intent)
            }
        }
        finish()
    }

    companion object {
        private const val ARG_URL = "ARG_URL"
        fun buildIntent(context: Context?, url: String) =
            Intent(context, FileDownloadingWebViewActivity::class.java).apply {
                putExtra(ARG_URL, url)
            }
    }
}
