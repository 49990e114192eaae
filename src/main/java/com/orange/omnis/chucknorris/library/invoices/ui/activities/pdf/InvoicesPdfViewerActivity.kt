/*
 * Shows a PDF whose Uri arrives as an intent extra, rendering it in an in-app view backed by a
 * view model that Kodein builds with that Uri as its argument. onCreate resolves the Uri, creates
 * the view model, makes it the renderer's status listener and starts collecting its error and
 * share flows before rendering begins. On Android 10 and below, rendering waits until the
 * read-storage permission is granted. A missing Uri, a render failure or an error emitted by the
 * view model shows a toast, offers the file to an external PDF app and finishes the activity.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ActivityInvoicesPdfBinding
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.permissions.Permissions
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.ui.extension.viewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.util.Locale

/**
 * Activity for displaying pdf documents
 */
class InvoicesPdfViewerActivity : BaseActivity() {

    /**
     * Assigned only when pdfUri is non-null; otherwise onCreate returns before anything reads it.
     */
    private lateinit var invoicesPdfViewerViewModel: InvoicesPdfViewerViewModel
    private val binding: ActivityInvoicesPdfBinding by viewBinding()

    /**
     * Read once from the FILE_URI extra. Below API 33 the untyped parcelable is cast safely, so a
     * missing extra or a non-Uri value both give null.
     */
    private val pdfUri: Uri? by lazy {
        intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(FILE_URI, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>(FILE_URI) as? Uri
            }
        }
    }

    /**
     * @inheritDoc
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a null Uri the early return skips setContentView and the view model, and
        // showErrorAndTryExternalReader finishes the activity.
        pdfUri?.let {
            invoicesPdfViewerViewModel = kodein.direct.instance(arg = it)
        } ?: run {
            showErrorAndTryExternalReader()
            return
        }

        setContentView(binding.root)

        binding.lifecycleOwner = lifecycleOwner()
        binding.viewModel = invoicesPdfViewerViewModel

        val pdfRenderView = binding.invoicesPdfActivityRendererView
        // The renderer reports its status to the view model, which can then emit on
        // pdfErrorObservable.
        pdfRenderView.statusListener = invoicesPdfViewerViewModel
        // The collectors only run from STARTED onward. A value already set on an observable is
        // still collected then, so an error raised during rendering is not lost.
        observeData()

        // Up to Android 10 (Q) the read storage permission is requested before showing the file.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // If the permission is denied, only a toast is shown and the activity stays open with
            // nothing rendered.
            Permissions.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason { scope, denied ->
                    scope.showRequestReasonDialog(
                        denied,
                        getString(R.string.invoices_permissions_reason_title),
                        getString(R.string.invoices_permissions_reason_ok),
                        getString(R.string.invoices_permissions_reason_cancel)
                    )
                }
                .onForwardToSettings { scope, denied ->
                    scope.showForwardToSettingsDialog(
                        denied,
                        getString(R.string.invoices_permissions_settings_title),
                        getString(R.string.invoices_permissions_settings_ok),
                        getString(R.string.invoices_permissions_settings_cancel)
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        initPdfViewer()
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.invoices_permissions_denied),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
        }  else {
            initPdfViewer()
        }
    }

    /**
     * initialize the pdf viewer component
     */
    private fun initPdfViewer() {
        try {
            // toFile accepts only a file scheme Uri. Any other scheme throws, and the catch below
            // sends it to the external reader.
            val pdfFile = pdfUri?.toFile()
            if (pdfFile != null) binding.invoicesPdfActivityRendererView.initWithFile(pdfFile) else showErrorAndTryExternalReader()
        } catch (e: Exception) {
            FirebaseUtils.recordException(
                ExceptionContext(
                    e,
                    "InvoicesPdfViewerActivity.initPdfViewer() error",
                )
            )
            showErrorAndTryExternalReader()
        }
        //Retrieve the filename from the Uri
        val filename = pdfUri?.lastPathSegment
        initializeActionBar(filename)
    }

    /**
     * observe data
     */
    private fun observeData() {
        with(invoicesPdfViewerViewModel) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    pdfErrorObservable.filterNotNull().collect {
                        // Clearing the value before acting consumes each emission once. Without
                        // it, a later return to STARTED would collect the same error again.
                        pdfErrorObservable.value = null
                        showErrorAndTryExternalReader()
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    shareIntentObservable.filterNotNull().collect {
                        // Reset for the same reason, so the share sheet opens once per request.
                        shareIntentObservable.value = null
                        startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * Show an error and start the external pdf viewer.
     */
    internal fun showErrorAndTryExternalReader() {
        Toast.makeText(
            this,
            R.string.invoices_invoice_osk_webviews_pdf_pdf_file_has_been_corrupted,
            Toast.LENGTH_LONG
        ).show()
        // The chooser is started before finish, so the external app opens while this screen
        // closes.
        openExternalPdfReader()
        finish()
    }

    /**
     * Tries to open the pdf with an external PDF Reader app.
     */
    private fun openExternalPdfReader() {
        // Starts as the raw Uri and is kept when the conversion below throws, for example on a
        // non-file scheme or a path the provider does not cover.
        var uri = pdfUri
        try {
            pdfUri?.toFile()?.also {
                // The authority must match a FileProvider declared under the app's package name.
                // The resulting content Uri lets the chosen app read the file through the grant
                // flag added below.
                uri = FileProvider.getUriForFile(
                    this,
                    "$packageName.provider",
                    it
                )
            }
        } catch (e: Exception) {
            FirebaseUtils.recordException(
                ExceptionContext(
                    e,
                    "InvoicesPdfViewerActivity.openExternalPdfReader() -> Uri processing error",
                )
            )
        }

        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // Assigning flags replaces any existing ones, and the read grant is added afterwards.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // When no app handles PDFs, nothing is launched and no message is shown beyond the
            // caller's toast.
            if (resolveActivity(packageManager) != null) {
                val title = getString(R.string.invoices_invoice_osk_webviews_pdf_open_with)
                    .uppercase(Locale.ROOT)
                startActivity(Intent.createChooser(this, title))
            }
        }
    }

    /**
     * @inheritDoc
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.invoices_pdf_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * @inheritDoc
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.invoices_option_share_pdf ->
                invoicesPdfViewerViewModel.onShareOptionSelected()
        }
        // The share item still falls through to the default handling, whose result is returned.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val FILE_URI = "FILE_URI"
        /**
         * @param context of the parent
         * @param pdfUri URI of the pdf file
         */
        fun launchPdfFromUri(
            context: Context?,
            pdfUri: Uri,
        ): Intent {
            val intent = Intent(context, InvoicesPdfViewerActivity::class.java)
            // The key must match the one pdfUri reads in the viewer.
            intent.putExtra(FILE_URI, pdfUri)
            return intent
        }
    }
}
