/*
 * A custom view that shows a consumption plan's balances: a main gauge, dashboard balances and a
 * pull-to-refresh list of detail balances. It builds a ConsumptionBalancesViewModel from
 * dependencies injected through the closest Kodein, binds it to an inflated layout and observes
 * its LiveData on the context's lifecycle owner. Setting consumptionPlan initializes the view
 * model and hands the plan to the detail adapter. The observers then feed dashboard and detail
 * data into the adapter and report the refresh date and any error through onUpdated. A swipe on
 * the refresh layout or a call to refresh() reloads the plan through the view model.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.ui.recyclerview.decoration.VerticalSpaceItemDecoration
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesLayoutBinding
import com.orange.omnis.universe.care.ui.utilities.extension.animate
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

import java.util.Date

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionBalancesLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet), KodeinAware, ConsumptionBalanceDetailAdapter.Listener {

    /**
     * Declared before the delegated dependencies, because the balancesViewModel initializer reads
     * them during construction and they resolve through kodein.
     */
    override val kodein by closestKodein()

    private val application: Application by instance()
    private val careService: CareService by instance()
    private val optionsService: OptionsService? by instanceOrNull()
    internal val omnisConfiguration: OmnisConfiguration by instance()
    private val careWidgetManager: CareWidgetManager? by instanceOrNull()
    internal val quantityFormatter: QuantityFormatter by instance()

    /**
     * Created once per view. Options and widget services are passed as null when no binding exists
     * for them.
     */
    private val balancesViewModel = ConsumptionBalancesViewModel(
        application, careService, optionsService, omnisConfiguration, careWidgetManager
    )

    // Inflated into this layout and attached to it on first access
    private val binding: ConsumptionBalancesLayoutBinding by lazy {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated root as a child of this FrameLayout.
        inflateViewBinding(ConsumptionBalancesLayoutBinding::class.java, layoutInflater, this, true)
    }

    private val balanceDetailAdapter: ConsumptionBalanceDetailAdapter by lazy {
        ConsumptionBalanceDetailAdapter(context, this, omnisConfiguration, quantityFormatter)
    }

    var consumptionPlan: ConsumptionPlan?
        get() = balancesViewModel.consumptionPlan.value
        set(value) {
            // The view model is initialized before the adapter receives the same plan, so both
            // work from one plan.
            balancesViewModel.init(value)
            balanceDetailAdapter.plan = value
        }

    /**
     * Receives the plan's last refresh date and the current error, or null when there is none. It
     * does nothing until a caller assigns it.
     */
    var onUpdated: (Date, OmnisError?) -> Unit = { _, _ -> }

    val balancesUpdated: Boolean
        get() = balancesViewModel.balancesUpdated

    init {
        // This is the first access to binding, so the layout is inflated here during init.
        binding.viewModel = balancesViewModel
        binding.lifecycleOwner = context.lifecycleOwner()

        with(binding) {
            rvBalances.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xs)))
            srlBalances.setOnRefreshListener { balancesViewModel.refreshConsumptionPlan() }
        }

        initializeObservers()
    }

    private fun initializeObservers() {
        // If the context yields no lifecycle owner, no observer is registered and the view never
        // reacts to view model updates.
        context.lifecycleOwner()?.also { lifecycleOwner ->
            balancesViewModel.consumptionPlan.observe(lifecycleOwner) { plan ->
                if (plan != null) onUpdated(plan.lastRefreshDate, balancesViewModel.error.value)
            }
            // Dashboard and main balances both trigger the same rebuild, because
            // refreshDashboardBalances combines the two values.
            balancesViewModel.dashboardBalances.observe(lifecycleOwner) { refreshDashboardBalances() }
            balancesViewModel.mainBalance.observe(lifecycleOwner) { refreshDashboardBalances() }
            // Each new list stops the refresh spinner. A null list is shown as empty.
            balancesViewModel.detailBalances.observe(lifecycleOwner) { balancesWithHeaders ->
                binding.srlBalances.isRefreshing = false
                refreshDetailBalances(balancesWithHeaders ?: listOf())
            }
            balancesViewModel.error.observe(lifecycleOwner) { error ->
                binding.srlBalances.isRefreshing = false
                // Uses the current time when no plan has loaded yet.
                onUpdated(balancesViewModel.consumptionPlan.value?.lastRefreshDate ?: Date(), error)
            }
        }
    }

    override fun onSwitchChanged(balance: Balance, isChecked: Boolean) {
        // Edits groups.clone() rather than groups itself, then passes the edited result to the
        // view model together with the balance id.
        balance.groups.clone().apply {
            if (isChecked) add(BalanceGroup.FAVORITE)
            else remove(BalanceGroup.FAVORITE)
        }.also { balancesViewModel.updateBalanceGroups(balance.id, it) }
    }

    private fun refreshDashboardBalances() {
        // The main balance is appended last. For example, dashboard [A, B] with main balance M
        // gives [A, B, M].
        val dashboardBalances = (balancesViewModel.dashboardBalances.value ?: listOf()).toMutableList()
        balancesViewModel.mainBalance.value?.also { mainBalance ->
            dashboardBalances.add(mainBalance)
            binding.horizontalMainGauge.animate(context, mainBalance)
            // Applies pending bindings right away, so the lMainBalanceValue content description
            // read on the next line matches the newly bound data.
            binding.executePendingBindings()
            binding.lMainBalance.contentDescription = mainBalance.name + " " + binding.lMainBalanceValue.contentDescription
        }
        balanceDetailAdapter.dashboardBalances = dashboardBalances
    }

    private fun refreshDetailBalances(balancesWithHeaders: List<Any>) {
        binding.rvBalances.adapter = balanceDetailAdapter
        balanceDetailAdapter.setItems(balancesWithHeaders)
        balanceDetailAdapter.animateGauges()
    }

    fun refresh(force: Boolean = false) {
        // Without force, a reload happens only after an error is present.
        if (balancesViewModel.error.value != null || force)
            balancesViewModel.refreshConsumptionPlan()
    }
}
