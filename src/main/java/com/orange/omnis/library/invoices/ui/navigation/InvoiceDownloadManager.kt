/*
 * Saves an invoice PDF to the device's Downloads in one of two ways. downloadInvoiceFromUrl builds
 * a system DownloadManager request from the invoice request builder's path and headers. It
 * enqueues the request on a background thread and registers a DownloadReceiver, which reports the
 * result when the matching download finishes and then unregisters itself.
 * writeResponseBodyToDiskAsPdf instead writes an already fetched response body into a new
 * MediaStore entry. Both name the file from the invoice's custom name in the user's preferred
 * locale and report back through a Result callback carrying the saved file's Uri.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import logging.AppLog
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceDownloadRequest
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.extension.downloadManager
import java.io.OutputStream
import java.util.Locale
import kotlin.concurrent.thread
import okhttp3.ResponseBody

class InvoiceDownloadManager(
    private val requestBuilder: InvoiceDownloadRequest.Builder?,
    private val userService: UserService
) {

    /**
     * Falls back to the device default locale when the user has no preferred language set.
     */
    private fun getPreferredLocale() = userService.preferredLanguage.value ?: Locale.getDefault()

    fun downloadInvoiceFromUrl(
        context: Context,
        invoice: Invoice,
        onComplete: (Result<Uri?>) -> Unit
    ) {
        val downloadManager = context.downloadManager

        // When the context yields no DownloadManager, the trailing elvis reports ResourceNotFound
        // instead.
        downloadManager?.let {
            val request = try {
                // A null builder or a null build result reaches the run block. That block reports
                // ServiceNotImplemented and returns from the outer let, so the enqueue and
                // ResourceNotFound branches below are skipped and the callback fires only once. An
                // exception thrown while building instead leaves request null and ends in
                // ResourceNotFound.
                val invoiceRequest = requestBuilder?.setInvoice(invoice)?.build()
                invoiceRequest?.let {
                    val downloadUri = Uri.parse(invoiceRequest.path)

                    DownloadManager.Request(downloadUri).also { request ->
                        invoiceRequest.headers.forEach {
                            request.addRequestHeader(it.key, it.value)
                        }
                        val downloadTitle =
                            "${invoice.getCustomName(getPreferredLocale())}.pdf"
                        request.setTitle(downloadTitle)
                        // Keeps the system notification visible while downloading and after
                        // completion.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        // The title doubles as the file name, so a custom name X is saved as X.pdf
                        // in the public Downloads folder.
                        request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            downloadTitle
                        )
                    }
                } ?: run {
                    onComplete(Result.failure(OmnisError.ServiceNotImplemented()))
                    return@let
                }
            } catch (e: Throwable) {
                null
            }

            if (request != null) {
                // Enqueueing and registration run on a new thread. A receiver registered without a
                // handler gets onReceive on the main thread, so onComplete is called there rather
                // than on this worker.
                thread {
                    val downloadId = downloadManager.enqueue(request)

                    val onDownloadComplete: BroadcastReceiver =
                        DownloadReceiver(downloadId, onComplete)
                    // From API 33 a runtime receiver must declare its export flag; EXPORTED lets
                    // the system DownloadManager's broadcast reach it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.registerReceiver(
                            onDownloadComplete,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                            Context.RECEIVER_EXPORTED
                        )
                    } else {
                        context.registerReceiver(
                            onDownloadComplete,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                    }
                }
            } else {
                onComplete(Result.failure(OmnisError.ResourceNotFound()))
            }
        } ?: onComplete(Result.failure(OmnisError.ResourceNotFound()))
    }

    /**
     * Hears every download-complete broadcast but acts only on the one whose id equals downloadId.
     * Other downloads leave it registered.
     */
    class DownloadReceiver(
        private val downloadId: Long,
        private val onComplete: (Result<Uri?>) -> Unit,
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // A missing extra yields -1, which is ignored unless it happens to equal
                // downloadId.
                it.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1).takeIf { id ->
                    id == downloadId
                }?.let { downloadId ->
                    context?.downloadManager?.let { downloadManager ->
                        val query = DownloadManager.Query()
                        query.setFilterById(downloadId)
                        val cursor = downloadManager.query(query)
                        // The moveToFirst result is not checked. With an empty cursor, getInt
                        // throws, the catch turns status into null, and the download is treated as
                        // failed.
                        cursor.moveToFirst()

                        val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val status = try {
                            cursor.getInt(statusIndex)
                        } catch (e: Throwable) {
                            null
                        }
                        // Any status other than successful, including pending, paused or
                        // unreadable, takes the failure path.
                        val isDownloadSuccessful = status == DownloadManager.STATUS_SUCCESSFUL

                        if (!isDownloadSuccessful) {
                            val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                            val reasonOrNull = try {
                                cursor.getInt(reasonIndex)
                            } catch (e: Throwable) {
                                null
                            }
                            (reasonOrNull ?: -1).also { reason ->
                                AppLog.log("Invoice download failed with reason $reason")
                                onComplete(Result.failure(InvoiceDownloadError(reason)))
                            }
                            cursor.close()
                            // Unregistering after the first matching broadcast keeps onComplete
                            // from running twice for one download.
                            context.unregisterReceiver(this)
                        } else {
                            cursor.close()
                            // getUriForDownloadedFile may return null, which the Result<Uri?> type
                            // allows.
                            onComplete(Result.success(downloadManager.getUriForDownloadedFile(downloadId)))
                            context.unregisterReceiver(this)
                        }
                    }
                }
            }
        }
    }

    fun writeResponseBodyToDiskAsPdf(
        body: ResponseBody,
        context: Context,
        invoice: Invoice,
        onComplete: (Result<Uri?>) -> Unit
    ) {
        val downloadTitle =
            "${invoice.getCustomName(getPreferredLocale())}.pdf"
        try {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, downloadTitle)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)

            val outputStream: OutputStream? = uri?.let { resolver.openOutputStream(it) }
            // body.bytes() reads the whole body into memory before writing, and use closes the
            // stream even if the write throws.
            outputStream?.use { it.write(body.bytes()) }

            onComplete(Result.success(uri))
        } catch (e: Exception) {
            AppLog.log("Invoice download failed with exception $e")
            onComplete(Result.failure(OmnisError.ResourceNotFound()))
        }
    }
}
