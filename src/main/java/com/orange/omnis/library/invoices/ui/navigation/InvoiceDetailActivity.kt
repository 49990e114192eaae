/*
 * Shows the detail screen for one invoice. The invoice and consumption plan arrive as intent
 * extras and are handed to a view model, whose invoice is drawn as a colored chart and an item
 * list. On every start the view model is initialized again and asked for the detail, and it is
 * asked again when the network returns after an error. The pay and download buttons branch on the
 * URL type: web-view URLs open through the navigation controller, while API and file URLs go
 * through a storage permission check before the view model downloads the file. The view model
 * reports each download result as a state, which the screen shows as a snackbar.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.Manifest.permission
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.invoices.InvoicesPayment
import com.orange.omnis.library.analytics.telco.invoices.InvoicesView
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.Url
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.component.CustomSnackbar
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * Customer care invoice detail view
 */
class InvoiceDetailActivity : BaseActivity(), CustomSnackbar.SnackbarListener {
    /**
     * Created lazily with the injected factory and scoped to this activity, so the same instance
     * is reused across configuration changes.
     */
    private val invoiceDetailViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        )[InvoiceDetailViewModel::class.java]
    }
    /**
     * Optional binding: when no logger is provided, button clicks skip analytics.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val quantityFormatter: QuantityFormatter by instance()
    private val binding by lazy {
        inflateViewBinding(InvoiceDetailActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Read again from the extras on each access, so it is null when the intent carries no plan.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() {
            return BundleCompat.getParcelable(
                intent?.extras,
                EXTRA_CONSUMPTION_PLAN_KEY,
                ConsumptionPlan::class.java
            )
        }

    private val invoice: Invoice?
        get() {
            // API 33 and later use the typed overload; older versions fall back to the deprecated
            // untyped call.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(EXTRA_INVOICE_KEY, Invoice::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra(EXTRA_INVOICE_KEY)
            }
        }

    private val invoiceItemAdapter by lazy { InvoiceItemAdapter(quantityFormatter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        initializeActionBar()
        initializeRecyclerView()
        initializeObservers()
        initializeUiEvents()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only on creation, so the detail is fetched again each time the
        // screen comes back to the foreground.
        invoiceDetailViewModel.init(consumptionPlan, invoice)
        invoiceDetailViewModel.getInvoiceDetail()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()

        // Retries only when the last load left an error; a successful screen is not reloaded.
        if (invoiceDetailViewModel.error.value != null) {
            invoiceDetailViewModel.getInvoiceDetail()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            // An empty results array gives null here, and then nothing is downloaded.
            val result = grantResults.firstOrNull()

            if (result != null && result == PackageManager.PERMISSION_GRANTED) {
                downloadInvoice()
            }
        }
    }

    /**
     * Works from the view model's loaded invoice, not from the intent extra; URL types other than
     * those listed do nothing.
     */
    private fun downloadInvoice() {
        invoiceDetailViewModel.invoice.value?.let { invoice ->
            invoice.invoiceUrl?.let { url ->
                when (url.type) {
                    Url.Type.API, Url.Type.FILE -> {
                        invoiceDetailViewModel.invoice.value?.let {
                            downloadInvoiceAsFile()
                        }
                    }
                    Url.Type.WEB_VIEW -> {
                        navigationController.launchUrl(this, url.path)
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Asks for the permission only below Android Q and only while it is not granted. Once the user
     * grants it, onRequestPermissionsResult calls downloadInvoice, which checks the URL type again
     * and comes back here to download.
     */
    private fun downloadInvoiceAsFile() =
        if (ContextCompat.checkSelfPermission(
                this,
                permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission.WRITE_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
            )
        } else {
            invoiceDetailViewModel.invoice.value?.let {
                invoiceDetailViewModel.downloadInvoiceFromUrl(this, it)
            }
        }

    private fun initializeObservers() {
        invoiceDetailViewModel.invoice.observe(this) { invoice ->
            val colorValues = resources.getIntArray(R.array.circular_chart_colors)

            // Colors cycle through the resource array; for example, with 4 colors, item index 5
            // gets colorValues[1].
            val invoiceItemLegends = invoice.items.mapIndexed { index, invoiceItem ->
                InvoiceItemAdapter.InvoiceItemLegend(
                    invoiceItem,
                    colorValues[index % colorValues.size]
                )
            }

            // Each chart slice reuses its legend's color, so slices and list rows match, and each
            // slice is sized by the item's price value.
            binding.ccBilling.chartValues = invoiceItemLegends.map { it.invoiceItem.price.value to it.color }
            invoiceItemAdapter.items = invoiceItemLegends
        }
        // States other than the two download outcomes are ignored here.
        invoiceDetailViewModel.state.observe(this) { state ->
            when (state) {
                InvoiceDetailViewModel.State.INVOICE_DOWNLOADED -> {
                    showSnackbar(
                        R.string.consumption_invoice_download_success,
                        R.string.consumption_invoice_download_view
                    )
                }
                InvoiceDetailViewModel.State.INVOICE_DOWNLOAD_ERROR -> {
                    showSnackbar(R.string.consumption_invoice_download_failure)
                }
                else -> { }
            }
        }
    }

    private fun initializeContentView() {
        // Sets the binding's root view as the content; binding is lazy, so this first access
        // inflates it.
        setContentView(binding.root)

        // Setting the lifecycle owner lets the layout's data-binding expressions follow the view
        // model's live data.
        binding.lifecycleOwner = this
        binding.viewModel = invoiceDetailViewModel
        binding.quantityFormatter = quantityFormatter

    }

    private fun initializeRecyclerView() {
        with(binding.rvItems) {
            adapter = invoiceItemAdapter
            // Declares that item changes do not alter the list's own size, so the list can skip
            // re-measuring itself on updates.
            setHasFixedSize(true)
        }
    }

    private fun initializeUiEvents() {
        binding.btnPay.setOnClickListener {
            analyticsLogger?.logEvent(InvoicesPayment())
            // Payment opens only for web-view URLs; for other types the click logs analytics and
            // does nothing more.
            invoiceDetailViewModel.invoice.value?.paymentUrl?.let { url ->
                if (url.type == Url.Type.WEB_VIEW) {
                    navigationController.launchUrl(this, url.path)
                }
            }
        }

        binding.btnDownload.setOnClickListener {
            analyticsLogger?.logEvent(InvoicesView())
            downloadInvoice()
        }
    }

    /**
     * Defaults the action label to R.string.empty; the activity is passed as the listener, so an
     * action tap reaches onActionButtonClicked.
     */
    private fun showSnackbar(
        @StringRes message: Int,
        @StringRes action: Int = R.string.empty
    ) {
        CustomSnackbar().show(
            this,
            binding.lConsumptionInvoiceDetail,
            resources.getString(message),
            7000, resources.getString(action),
            this
        )
    }

    override fun onActionButtonClicked() {
        // Opens the system downloads list, the target of the snackbar's view action after a
        // successful download.
        startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
    }

    companion object {
        private const val EXTRA_INVOICE_KEY = "invoice"
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        /**
         * Matched in onRequestPermissionsResult to tell this storage request apart from others.
         */
        private const val WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 1980

        /**
         * The extra keys must match those read by the invoice and consumptionPlan getters; null
         * values are stored and read back as null.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            invoice: Invoice?,
            fromMenuItem: Boolean
        ) = Intent(context, InvoiceDetailActivity::class.java).apply {
            putExtra(EXTRA_INVOICE_KEY, invoice)
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra("fromMenuItem", fromMenuItem)
        }
    }
}
