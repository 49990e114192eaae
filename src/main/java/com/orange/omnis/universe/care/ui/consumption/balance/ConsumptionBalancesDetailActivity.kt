/*
 * Shows the balances of one consumption plan read from the launching intent, and binds its
 * formatted number and a spoken version into the layout. onCreate sets up the content, action bar,
 * click handlers and result launcher, in that order. The optional menu entry opens the
 * display-switch screen through that launcher. A switched result or a regained network reloads the
 * balances view. If that view reports updated balances, finish hands the plan back to the caller
 * with RESULT_BALANCES_UPDATED.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.ResourceIds
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchActivity
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesDetailActivityBinding
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * Consumption balances details screen activity
 * Can display the parcelable [ConsumptionPlan] passed in the intent extra with key [EXTRA_PLAN_KEY]
 */
internal class ConsumptionBalancesDetailActivity : BaseActivity() {

    companion object {
        private const val EXTRA_PLAN_KEY = "plan"

        fun buildIntent(
            context: Context,
            plan: ConsumptionPlan?,
            fromMenuItem: Boolean
        ) = Intent(context, ConsumptionBalancesDetailActivity::class.java).apply {
            // The plan may be null, in which case getConsumptionPlan yields null and the binding
            // receives a null plan and number.
            putExtra(EXTRA_PLAN_KEY, plan)
            putExtra("fromMenuItem", fromMenuItem)
        }
    }

    private val careUiContract by instance<CareUiContract>()
    private val phoneNumberFormatter by instance<PhoneNumberFormatter>()
    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * This binding is optional: if no logger is registered, the safe call skips the analytics
     * event on the menu tap.
     */
    private val analyticsLogger by instanceOrNull<AnalyticsLogger>()

    /**
     * The binding is lazy, so it is inflated on first use in initializeContentView and then shared
     * by the listeners, the network callback and finish.
     */
    private val binding by lazy {
        inflateViewBinding(ConsumptionBalancesDetailActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * It stays null until onCreate registers it, and the menu handler passes it to
     * showConsumptionDisplaySwitch.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    private fun getConsumptionPlan(): ConsumptionPlan? {
        // API 33 and later use the typed overload, while older versions use the untyped call and
        // then cast, which throws ClassCastException if the extra holds a different Parcelable
        // type.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(EXTRA_PLAN_KEY, ConsumptionPlan::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>(EXTRA_PLAN_KEY)
        }
        return parcelable as ConsumptionPlan?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar()
        initializeUiEvents()
        // Registration stays inside onCreate because the Activity Result API requires launchers to
        // be registered before the activity is started.
        initializeActivityResultLauncher()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated only when the configuration enables the switch, so without it the
        // switch_display item never reaches onOptionsItemSelected.
        if (omnisConfiguration.careConfiguration.isConsumptionDisplaySwitchEnabled) {
           menuInflater.inflate(ResourceIds.menu.balances_details_menu, menu)
            menu.findItem(ResourceIds.id.switch_display)?.title = getString(ResourceIds.string.consumption_display_switch_menu)
        }
       return super.onCreateOptionsMenu(menu)
    }

    private fun initializeActivityResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // result code sent back when the consumption display has been switched
                if (result.resultCode == ConsumptionDisplaySwitchActivity.UPDATED_DISPLAY_RESULT_CODE) {
                    // Only the display-switch result code reloads the view; a cancel or any other
                    // code leaves it unchanged.
                    binding.balancesLayout.refresh(true)
                }
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ResourceIds.id.switch_display -> {
                analyticsLogger?.logEvent(DashboardFeatureLaunch("CONSUMPTION_DISPLAY_SWITCH", AnalyticsUniverse.TELCO, AnalyticsUserJourneyType.NATIVE))
                careUiContract.showConsumptionDisplaySwitch(this, false, activityResultLauncher)
                // Returning true marks the tap as handled, while other items fall through to the
                // base class.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        // reload balances when network is back
        binding.balancesLayout.refresh()
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        with(binding) {
            // This lets the data-binding expressions follow this activity's lifecycle.
            lifecycleOwner = this@ConsumptionBalancesDetailActivity

            consumptionPlan = this@ConsumptionBalancesDetailActivity.getConsumptionPlan()
            msisdn = phoneNumberFormatter.format(consumptionPlan?.msisdn)
            val talkBack = consumptionPlan?.msisdn?.talkBackMsisdn()
            // The spoken number is set only when formatting is disabled; otherwise tallbackMsisdn
            // is null.
            tallbackMsisdn = if (!phoneNumberFormatter.isFormattingEnabled) talkBack else null
        }
    }

    private fun initializeUiEvents() {
        binding.lMenuPlanDetail.setOnClickListener {
            // The plan is read back from the binding, so the detail screen opens with the same
            // plan bound in initializeContentView.
            careUiContract.showPlanDetail(this, binding.consumptionPlan, true)
        }
        // Each update from the balances view pushes its refresh date and error into the binding.
        binding.balancesLayout.onUpdated = { refreshDate, error ->
            binding.refreshDate = refreshDate
            binding.error = error
        }
    }

    override fun finish() {
        // The result must be set before super.finish so the caller receives it, and the plan
        // returned is the one held by the balances view, not the intent extra.
        if (binding.balancesLayout.balancesUpdated) {
            Intent().run {
                putExtra("consumptionPlan", binding.balancesLayout.consumptionPlan)
                setResult(CareUiContract.RESULT_BALANCES_UPDATED, this)
            }
        }
        super.finish()
    }
}
