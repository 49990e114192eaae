package com.orange.omnis.chucknorris.library.invoices

import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.orange.myorange.OSKApplication
import com.orange.myorange.R
import com.orange.myorange.StartRunner
import com.orange.myorange.clickOn
import com.orange.myorange.freshProcess
import com.orange.myorange.shownTexts
import com.orange.myorange.waitFor
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesActivity
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesPaymentActivity
import com.orange.omnis.chucknorris.library.invoices.ui.activities.download.FileDownloadingWebViewActivity
import com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf.InvoicesPdfViewerActivity
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.main.ui.opened
import com.orange.omnis.pdfviewer.PdfRendererView
import com.orange.omnis.main.ui.signIn
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubServer
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowDownloadManager.ShadowQuery
import org.robolectric.shadows.ShadowDownloadManager.ShadowRequest

/**
 * The OSK invoices screen of the signed-in line (opened as the search's invoices result opens it) and
 * the jobs its buttons start: an invoice's PDF downloaded from the server, the PDF viewer showing
 * it, and an invoice's payment, which opens the payment page the server gives and ends on the
 * result screen: unpaid when left on the page, paid when paid there (back through the page's link
 * to the app's deep link).
 */
@RunWith(StartRunner::class)
@Config(application = OSKApplication::class, shadows = [OskInvoicesScreensTest.DownloadsWithMediaType::class, OskInvoicesScreensTest.PdfPages::class])
class OskInvoicesScreensTest {

    /**
     * The platform's PDF library (pdfium, native, which Robolectric doesn't run) as the viewer's
     * PdfRenderer uses it: a document's pages and their sizes, read from its page objects
     * (MediaBox); drawing a page leaves the bitmap as it is.
     */
    @Implements(className = "android.graphics.pdf.PdfProcessor")
    class PdfPages {
        private var pages: List<Pair<Int, Int>> = emptyList()

        @Implementation
        fun create(input: ParcelFileDescriptor, params: LoadParams?) {
            val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
            if (!text.startsWith("%PDF-")) throw IOException("Unable to load the document!")
            pages = Regex("obj(.*?)endobj", RegexOption.DOT_MATCHES_ALL).findAll(text).map { it.groupValues[1] }
                .filter { Regex("/Type\\s*/Page\\b(?!s)").containsMatchIn(it) }
                .map { page ->
                    val box = Regex("/MediaBox\\s*\\[([^\\]]*)]").find(page)?.groupValues?.get(1)?.trim()?.split(Regex("\\s+"))?.map { it.toDouble().toInt() }
                        ?: listOf(0, 0, 612, 792)
                    (box[2] - box[0]) to (box[3] - box[1])
                }.toList()
        }

        @Implementation
        fun getNumPages() = pages.size

        @Implementation
        fun getPageWidth(index: Int) = pages[index].first

        @Implementation
        fun getPageHeight(index: Int) = pages[index].second

        @Implementation
        fun retainPage(index: Int) = Unit

        @Implementation
        fun releasePage(index: Int) = Unit

        @Implementation
        fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormContent: Boolean) = Unit

        @Implementation
        fun ensurePdfDestroyed() {
            pages = emptyList()
        }
    }

    /**
     * The system's download manager as Robolectric plays it, whose query also gives a download's
     * media type (the request's), which the download screen reads and Robolectric's cursor lacks.
     */
    @Implements(DownloadManager::class)
    class DownloadsWithMediaType : ShadowDownloadManager() {
        @Implementation
        override fun query(query: DownloadManager.Query): Cursor {
            val cursor = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_MEDIA_TYPE))
            Shadow.extract<ShadowQuery>(query).ids?.forEach { id ->
                getRequest(id)?.let { Shadow.extract<ShadowRequest>(it) }
                    ?.let { cursor.addRow(arrayOf(id, it.status, it.destination.toString(), it.mimeType?.toString())) }
            }
            return cursor
        }
    }

    @After
    fun end() = freshProcess()

    /**
     * The unpaid tab shows the line's unpaid invoices (their remaining amounts on the server), and
     * no error, once loaded; the PDF button of an unpaid invoice: the server's PDF is downloaded and
     * handed to the viewer.
     */
    @Test
    fun thePdfButtonOfAnUnpaidInvoiceDownloadsItsPdf() {
        val invoices = openInvoices()
        val unpaid = StubServer.state.remainingAmounts(FlamingoLines.MAIN_MSISDN).values.filter { it > 0.0 }
            .map { Amount(it).formattedAmountWithCurrency }
        val shown = invoices.shownTexts()
        assertTrue(shown.toString(), unpaid.isNotEmpty() && shown.containsAll(unpaid))
        assertFalse(shown.toString(), invoices.getString(R.string.invoice_osk_unpaid_section_empty_error) in shown)
        val list = invoices.findViewById<RecyclerView>(R.id.invoicesUnpaidRecyclerView)
        list.getChildAt(0).findViewById<View>(R.id.itemUnpaidInvoiceShowPdfButton).performClick()
        val (file, viewer) = download(invoices)
        assertTrue(String(file.readBytes()).startsWith("%PDF-"))
        assertEquals(Uri.fromFile(file), viewer.getParcelableExtra("FILE_URI", Uri::class.java))
    }

    /** The PDF button of a paid invoice's detail: the viewer shows the downloaded PDF's page. */
    @Test
    fun thePdfOfAPaidInvoiceIsShownInTheViewer() {
        val invoices = openInvoices()
        invoices.findViewById<ViewPager2>(R.id.invoicesOverallViewPager).currentItem = 1
        waitFor { invoices.findViewById<RecyclerView>(R.id.invoicesPaidRecyclerView)?.childCount ?: 0 > 0 }
        invoices.findViewById<RecyclerView>(R.id.invoicesPaidRecyclerView).getChildAt(0).findViewById<View>(R.id.itemPaidInvoiceContentContainer).performClick()
        waitFor { invoices.findViewById<View>(R.id.itemPaidDetailInvoiceShowPdfButton)?.isShown == true }
        invoices.findViewById<View>(R.id.itemPaidDetailInvoiceShowPdfButton).performClick()
        val (_, intent) = download(invoices)
        val viewer = Robolectric.buildActivity(InvoicesPdfViewerActivity::class.java, intent).setup().get()
        val pages = viewer.findViewById<PdfRendererView>(R.id.invoicesPdfActivityRendererView)
        waitFor { pages.totalPageCount > 0 }
        assertFalse(viewer.isFinishing)
        assertEquals(1, pages.totalPageCount)
        assertTrue(viewer.shownTexts().toString(), viewer.getString(R.string.pdfView_page_no, 1, 1) in viewer.shownTexts())
    }

    /**
     * The pay button of an unpaid invoice: a payment method picked and confirmed, the payment is
     * started on the server and its payment page is opened; left unpaid there, the app's check of
     * its status ends on the failure screen.
     */
    @Test
    fun thePayButtonOfAnUnpaidInvoiceOpensItsPaymentPage() {
        val (payment, page) = startPayment()
        assertEquals("${StubServer.baseUrl}payment-gateway/P1", page)
        val failed = payment.resources.getQuantityString(R.plurals.invoice_osk_payment_failed_from_invoices_we_are_sorry_your_invoice_could, 1, 1)
        waitFor { failed in payment.shownTexts() }
        assertTrue(payment.shownTexts().toString(), failed in payment.shownTexts())
    }

    /**
     * An invoice paid on its payment page (the payment stand-in told to pay, and the page opened by
     * the test's own call, as the user's browser), while the
     * app, left for the page, has gone on to its result screen: the page's link back to the app,
     * through the app's deep links, opens the result screen again, whose check of the payment's
     * status on the server now finds it paid.
     */
    @Test
    fun anInvoicePaidOnItsPaymentPageEndsOnThePaidResult() {
        val (payment, page) = startPayment()
        val failed = payment.resources.getQuantityString(R.plurals.invoice_osk_payment_failed_from_invoices_we_are_sorry_your_invoice_could, 1, 1)
        waitFor { failed in payment.shownTexts() }
        StubServer.state.paymentAnswer = true
        val back = Regex("href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, DeepLinkActivity.buildIntent(payment, back)).setup().get()
        val result = link.opened(InvoicesPaymentActivity::class.java)
        val paid = result.resources.getQuantityString(R.plurals.invoice_osk_payment_successful_immediate_thank_you_your_invoice_has_been, 1, 1)
        waitFor { paid in result.shownTexts() }
        assertTrue(result.shownTexts().toString(), paid in result.shownTexts())
    }

    /**
     * The pay button of the first unpaid invoice, the first payment method picked and confirmed:
     * the payment screen and the payment page (its address) that it opens.
     */
    private fun startPayment(): Pair<InvoicesPaymentActivity, String> {
        val invoices = openInvoices()
        val list = invoices.findViewById<RecyclerView>(R.id.invoicesUnpaidRecyclerView)
        list.getChildAt(0).findViewById<View>(R.id.itemUnpaidInvoicePayButton).performClick()
        val payment = invoices.opened(InvoicesPaymentActivity::class.java)
        val card = payment.getString(R.string.invoice_osk_payment_method_picker_payment_card_google_pay)
        waitFor { card in payment.shownTexts() }
        payment.window.decorView.allViews.first { it.id == R.id.itemPaymentMethodRadioButton }.performClick()
        payment.clickOn(payment.getString(R.string.invoices_invoice_osk_payment_method_picker_proceed_to_payment).uppercase())
        val started = mutableListOf<Intent>()
        waitFor { generateSequence { shadowOf(payment).nextStartedActivity }.toCollection(started); started.any { it.data != null } }
        return payment to started.first { it.data != null }.data.toString()
    }

    /**
     * From the start, signed in, to the invoices screen of the line, opened as the search's
     * invoices result opens it (InvoicesSearchHandler): the search itself lists its results
     * unreliably here (see README).
     */
    private fun openInvoices(): InvoicesActivity {
        val main = signIn()
        val invoices = Robolectric.buildActivity(InvoicesActivity::class.java, InvoicesActivity.buildIntent(main, FlamingoLines.MAIN_MSISDN)).setup().get()
        waitFor { invoices.findViewById<RecyclerView>(R.id.invoicesUnpaidRecyclerView)?.childCount ?: 0 > 0 }
        return invoices
    }

    /**
     * The download screen that [invoices] opened, played with its web view and the system's
     * download manager: the page's PDF answer starts a download, which is fetched and completed.
     * Gives the downloaded file and the viewer's intent that the download screen starts.
     */
    private fun download(invoices: InvoicesActivity): Pair<File, Intent> {
        val downloading = invoices.opened(FileDownloadingWebViewActivity::class.java)
        val webView = downloading.window.decorView.allViews.filterIsInstance<WebView>().first()
        val url = shadowOf(webView).lastLoadedUrl
        val answer = operatorSite(url).openConnection()
        assertEquals("application/pdf", answer.contentType)
        shadowOf(webView).downloadListener.onDownloadStart(url, "Robolectric", "", answer.contentType, answer.contentLengthLong)
        val manager = downloading.getSystemService(DownloadManager::class.java)
        val id = shadowOf(manager).requestCount - 1L
        val request = shadowOf(manager).getRequest(id)
        val file = File(shadowOf(request).destination.path!!)
        file.parentFile!!.mkdirs()
        file.writeBytes(operatorSite(shadowOf(request).uri.toString()).readBytes())
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        downloading.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitFor { downloading.isFinishing }
        assertTrue(downloading.isFinishing)
        return file to shadowOf(downloading).nextStartedActivity.also {
            assertEquals(InvoicesPdfViewerActivity::class.java.name, it.component?.className)
        }
    }

    /** The operator's web site, answered by the stand-in server: [url]'s path asked of it. */
    private fun operatorSite(url: String) = URL(StubServer.baseUrl + Uri.parse(url).encodedPath!!.removePrefix("/"))
}
