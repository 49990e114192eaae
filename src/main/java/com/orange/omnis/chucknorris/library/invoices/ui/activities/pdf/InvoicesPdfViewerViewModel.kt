/*
 * Backs the PDF viewer screen by turning the PDF renderer view's status callbacks into state flows
 * that the screen collects, and by building a share chooser for the displayed file. Loading shows
 * when a load starts and hides on success or on error. An error also sets the error flow and is
 * recorded as an exception. Sharing uses the same URI the view model was created with.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf

import kotlinx.coroutines.flow.MutableStateFlow

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.lifecycle.AndroidViewModel

import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.pdfviewer.PdfRendererView

internal class InvoicesPdfViewerViewModel(
    application: Application,
    private val pdfUri: Uri
) : AndroidViewModel(application), PdfRendererView.StatusCallBack {

    val isLoadingVisible = MutableStateFlow(false)
    /**
     * Holds null until the first render error and then Unit; nothing here resets it.
     */
    val pdfErrorObservable = MutableStateFlow<Unit?>(null)
    /**
     * Null until a share is requested. A failed share leaves the previous value in place.
     */
    val shareIntentObservable = MutableStateFlow<Intent?>(null)

    override fun onError(error: Throwable) {
        FirebaseUtils.recordException(ExceptionContext(error, "PdfRendererView error"))
        isLoadingVisible.value = false
        pdfErrorObservable.value = Unit
    }

    override fun onPageChanged(currentPage: Int, totalPage: Int) {
        /* don't care */
    }

    override fun onPdfLoadSuccess(absolutePath: String) {
        isLoadingVisible.value = false
    }

    override fun onPdfLoadStart() {
        isLoadingVisible.value = true
    }

    @Suppress("TooGenericExceptionCaught")
    fun onShareOptionSelected() {
        try {
            // toFile accepts only file-scheme URIs and throws IllegalArgumentException for any
            // other scheme, which the catch below absorbs.
            val pdfFile = pdfUri.toFile()
            val context: Context = getApplication()
            // Create new intent
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context.applicationContext,
                        context.packageName + ".provider",
                        pdfFile
                    )
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.getText(R.string.invoices_invoice_osk_webviews_pdf_invoice_in_pdf)
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    context.getText(R.string.invoices_invoice_osk_webviews_pdf_invoice_in_pdf)
                )
            }
            shareIntentObservable.value = Intent.createChooser(
                intent,
                context.getText(R.string.invoices_invoice_osk_webviews_pdf_share_via)
            )
        } catch (e: IllegalArgumentException) {
            FirebaseUtils.recordException(
                ExceptionContext(e, "InvoicesPdfViewerViewModel.onShareOptionSelected() error")
            )
        }
    }
}
