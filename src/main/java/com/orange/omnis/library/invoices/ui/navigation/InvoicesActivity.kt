/*
 * Shows a consumption plan's invoices in a tabbed pager. The plan and an optional preloaded
 * invoice list arrive as intent extras written by buildIntent. The plan selects the invoices
 * configuration, whose chart flag is passed to the pager adapter. The activity owns the
 * InvoicesViewModel that InvoicesGraphFragment also reads. It initializes the view model from the
 * extras and asks it to load invoices on every start and whenever the network comes back.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoicesActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.KodeinPropertyMap
import org.kodein.di.direct
import org.kodein.di.generic.instance

class InvoicesActivity : BaseActivity() {
    // Invoices settings of the features configured for the type of the displayed plan
    private val invoicesConfiguration: InvoicesConfiguration? by KodeinPropertyMap(instance<OmnisConfiguration>()) { omnisConfiguration: OmnisConfiguration ->
        ( getConsumptionPlan() )?.let { consumptionPlan ->
            omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(consumptionPlan.type).invoicesConfiguration
        }
    }

    /**
     * Scoped to this activity and built by the injected factory, so a fragment asking
     * ViewModelProvider with this activity gets the same instance.
     */
    private val invoicesViewModel: InvoicesViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(InvoicesViewModel::class.java)
    }

    /**
     * Inflated on first access, which happens in initializeContentView; setContentView then
     * attaches its root.
     */
    private val binding: InvoicesActivityBinding by lazy {
        inflateViewBinding(InvoicesActivityBinding::class.java, layoutInflater, null, false)
    }

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_INVOICES_KEY = "invoices"

        /**
         * The invoices are copied into an ArrayList because the Parcelable list extra needs that
         * type; a null list stays null.
         */
        fun buildIntent(context: Context, consumptionPlan: ConsumptionPlan?, invoices: List<Invoice>?, fromMenuItem: Boolean): Intent {
            return Intent(context, InvoicesActivity::class.java).apply {
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                putExtra("fromMenuItem", fromMenuItem)
                putParcelableArrayListExtra(EXTRA_INVOICES_KEY, invoices?.let { ArrayList(it) })
            }
        }
    }

    /**
     * Returns null when the intent has no extras or no plan under the key, and the invoices
     * configuration is then null too.
     */
    private fun getConsumptionPlan(): ConsumptionPlan? {
        return BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)
    }

    private fun getInvoices(): List<Invoice>? {
        val extras = intent?.extras
        // Android 13 and later use the typed lookup; older versions use the untyped one.
        val invoices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getParcelableArrayList(EXTRA_INVOICES_KEY, Invoice::class.java)
        } else {
            extras?.getParcelableArrayList<Invoice>(EXTRA_INVOICES_KEY)
        }
        // Copied into a read-only list; null when the extra is absent.
        return invoices?.toList()
    }

    private fun initializeContentView() {
        setContentView(binding.root)

        // Lets LiveData used in the layout's expressions update the views while this activity is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = invoicesViewModel
    }

    private fun initializeViews() {
        // With no configuration, the default of a freshly built InvoicesConfiguration decides the
        // chart flag.
        val displayInvoicesChart = invoicesConfiguration?.displayInvoicesChart ?: InvoicesConfiguration().displayInvoicesChart

        binding.rvInvoicesSkeleton.adapter = SkeletonAdapter(5, R.layout.invoice_item_skeleton)

        binding.vpInvoices.adapter = InvoicesPagerAdapter(this@InvoicesActivity, supportFragmentManager, displayInvoicesChart)
        // The tabs are created from the adapter's pages, so the adapter is set first.
        binding.tlInvoices.setupWithViewPager(binding.vpInvoices)

        binding.lErrorFullscreen.errorDescriptor = InvoicesErrorDescriptor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        initializeActionBar(getString(R.string.consumption_invoices_title))
        initializeViews()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to the screen re-initializes the view model from the
        // extras and reloads the invoices.
        invoicesViewModel.init(getConsumptionPlan(), getInvoices())
        invoicesViewModel.loadInvoices()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()

        // Reloads when connectivity returns, so a load that failed offline is retried without
        // reopening the screen.
        invoicesViewModel.loadInvoices()
    }
}
