/*
 * Shows the user's plans as a list so one can be picked as the preferred consumption line, then
 * closes once the pick is saved. The view model's plans LiveData fills the adapter. A tap goes
 * through onItemClick, which may block fraud-flagged plans behind a dialog, then to
 * updatePreferredPlan. When the view model reports the update, an analytics event is logged and
 * the screen finishes. Reordering, from either the menu or a long press, is handed to
 * careUiContract.
 */
package com.orange.omnis.universe.care.ui.consumption.multiline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.multilines.MultiLineSelectSuccess
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.ui.CareConsumptionLineSelectionUiContract
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionLineSelectionActivity : BaseActivity(), ConsumptionLineManagementAdapter.Listener {

    companion object {
        fun buildIntent(context: Context) =
                Intent(context, ConsumptionLineSelectionActivity::class.java)
    }

    /**
     * Inflated on first access, which happens in initializeContentView through setContentView.
     */
    private val binding: ConsumptionLineManagementActivityBinding by lazy {
        inflateViewBinding(ConsumptionLineManagementActivityBinding::class.java, layoutInflater, null, false)
    }

    private lateinit var consumptionLineManagementAdapter: ConsumptionLineManagementAdapter

    /**
     * Scoped to this activity and built by the injected factory, so it is created once per
     * activity instance.
     */
    private val consumptionLineManagementViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionLineManagementViewModel::class.java)
    }

    /**
     * Optional binding; when absent, the success event is simply not logged.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    private val careUiContract: CareUiContract by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Optional; when absent, there is no add-line item and add-line clicks do nothing.
     */
    private val careConsumptionLineSelectionUiContract: CareConsumptionLineSelectionUiContract? by instanceOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()

        initializeActionBar(getString(R.string.multiline_select_line_title), navigationIcon = R.drawable.ic_close)

        // Observers are registered before the lateinit adapter exists, which works because
        // LiveData delivers values only once the activity is started, after onCreate has assigned
        // the adapter.
        initializeObservers()
        initializeRecyclerView()
    }

     override fun onCreateOptionsMenu(menu: Menu): Boolean {
         menuInflater.inflate(R.menu.line_selection_menu, menu)
         // The title from the menu resource is replaced with a string set at runtime.
         menu.findItem(R.id.change_order)?.title = getString(R.string.multiline_select_line_reorderaction)
         return super.onCreateOptionsMenu(menu)
    }

     override fun onOptionsItemSelected(item: MenuItem): Boolean {
         return if (item.itemId == R.id.change_order){
             // Opens the same reorder screen as a long press on a line.
             careUiContract.showLinesReorder(this, false, null)
             true
         } else{
             super.onOptionsItemSelected(item)
         }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
    }

    private fun initializeObservers() {
        consumptionLineManagementViewModel.apply {
            plans.observe(this@ConsumptionLineSelectionActivity) {
                // A null plan list is shown as an empty list.
                consumptionLineManagementAdapter.plans = it ?: emptyList()
            }

            isPreferredPlanUpdated.observe(this@ConsumptionLineSelectionActivity) {
                // Only true triggers logging and closing; false emissions are ignored.
                if (it) {
                    analyticsLogger?.logEvent(MultiLineSelectSuccess())
                    finish()
                }
            }
        }
    }

    private fun initializeRecyclerView() {
        consumptionLineManagementAdapter = ConsumptionLineManagementAdapter(
            phoneNumberFormatter,
            ConsumptionLineManagementAdapter.State.SELECTION,
            consumptionLineManagementViewModel.preferredPlan.value?.msisdn,
            this,
            (careConsumptionLineSelectionUiContract?.canAddLine).orFalse(),
            careConsumptionLineSelectionUiContract?.getAdditionalItemView(this)
        )
        binding.rvPlans.adapter = consumptionLineManagementAdapter
    }

    override fun onItemClick(plan: Plan) {
        // The fraud check runs only when this configuration flag is set; otherwise any plan is
        // accepted.
        if (omnisConfiguration.checkFmsSpecialStatus) {
            // Matches the exact, case-sensitive entry "fraud"; null statuses count as an empty
            // list. The dialog only dismisses and never updates the plan.
            if (plan.specialStatuses.orEmpty().contains("fraud")) {
                MaterialDialog(this).apply {
                    title(R.string.Special_Statuses_popup_Title)
                    message(R.string.Special_Statuses_popup_Fraud)
                    positiveButton(R.string.customwebview_permissions_button_ok) { dismiss() }
                    show()
                }
            } else {
                updatePreferredPlan(plan)
            }
        } else {
            updatePreferredPlan(plan)
        }
    }

    override fun onAddLineItemClick() {
        careConsumptionLineSelectionUiContract?.showAddLine(this, false)
    }

    override fun onLineLongClick() {
        careUiContract.showLinesReorder(this, false, null)
    }

    private fun updatePreferredPlan(plan: Plan) {
        // The card is refreshed right away instead of waiting for the view model; a plan without
        // an msisdn gets no refresh.
        consumptionLineManagementViewModel.updatePreferredPlan(plan)
        plan.msisdn?.let {
            consumptionLineManagementAdapter.refreshSelectedCard(it)
        }
    }

}
