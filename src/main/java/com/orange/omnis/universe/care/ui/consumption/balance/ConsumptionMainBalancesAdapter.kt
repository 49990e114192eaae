/*
 * Shows one expandable row per consumption plan, and each row's expanded body is a data-bound
 * balances layout. Setting plans rebuilds the row list. For each bind, a new
 * ConsumptionBalancesViewModel is initialised with the plan at that position and handed to an
 * inner holder, which attaches observers and click handlers. Clicks go to the Listener with the
 * plan currently held by that row's view model.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.recyclerview.adapter.ExpandableItem
import com.orange.omnis.ui.recyclerview.adapter.ExpandableItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.ImageType
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding
import com.orange.omnis.universe.care.ui.utilities.extension.getIconResId
import com.orange.omnis.universe.care.ui.utilities.extension.refreshBalances
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

@Suppress("LongParameterList")
internal class ConsumptionMainBalancesAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val application: Application,
    private val careService: CareService,
    private val optionsService: OptionsService?,
    private val omnisConfiguration: OmnisConfiguration,
    private val careWidgetManager: CareWidgetManager?,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val listener: Listener
) : ExpandableItemAdapter(context) {

    /**
     * Must be replaced as a whole list, because the setter rebuilds items from it. This keeps
     * plans and items aligned by index, which onBindExpandedView relies on when it reads
     * plans[position].
     */
    var plans = emptyList<ConsumptionPlan>()
        set(value) {
            field = value
            // The first plan is shown expanded
            items = value.mapIndexed { index, consumptionPlan ->
                ExpandableItem(
                    title = consumptionPlan.name,
                    subtitle = phoneNumberFormatter.format(consumptionPlan.msisdn),
                    imageType = ImageType.Icon(consumptionPlan.getIconResId(context), false),
                    expandedByDefault = index == 0
                )
            }
            // Refreshes every row, since any title, subtitle or default expansion may have
            // changed; an empty list leaves no rows.
            notifyDataSetChanged()
        }

    /**
     * Inflates without attaching, passing false, so the adapter decides where the view goes; the
     * returned binding is the generated one for the balances item layout.
     */
    override fun onCreateExpandedView(parent: ViewGroup): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.consumption_main_balances_item,
            parent,
            false
        )
    }

    /**
     * Acts only when the binding is the balances item binding made by onCreateExpandedView; any
     * other binding is left untouched.
     */
    override fun onBindExpandedView(binding: ViewDataBinding, position: Int) {
        (binding as? ConsumptionMainBalancesItemBinding)?.let {
            // A new view model is built on every bind, so no balances state carries over between
            // rows or rebinds; it is constructed directly, not obtained from a ViewModelProvider.
            val vm = ConsumptionBalancesViewModel(
                application = application,
                careService = careService,
                optionsService = optionsService,
                omnisConfiguration = omnisConfiguration,
                careWidgetManager = careWidgetManager
            ).apply {
                init(consumptionPlan = plans[position])
            }
            // The holder is created here only to wire this binding to the new view model; this
            // adapter keeps no reference to it.
            ConsumptionBalancesItemViewHolder(
                binding = it,
                lifecycleOwner = lifecycleOwner,
                listener = listener
            ).bind(vm)
        }
    }

    /**
     * Click handlers read the lateinit viewModel, so bind must run before any of them can fire.
     */
    private inner class ConsumptionBalancesItemViewHolder(
        val binding: ConsumptionMainBalancesItemBinding,
        private val lifecycleOwner: LifecycleOwner,
        private val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Adapter for the individual balance lines, filled through refreshBalances.
         */
        val balancesAdapter = ConsumptionBalanceAdapter(context)
        private lateinit var viewModel: ConsumptionBalancesViewModel

        private fun initializeObservers() {
            // A null value is shown as an empty list, so lines left from a previously bound plan
            // are cleared rather than kept.
            viewModel.dashboardBalances.observe(
                lifecycleOwner,
                { dashboardBalances ->
                    if (dashboardBalances != null) {
                        binding.refreshBalances(balancesAdapter, dashboardBalances)
                    } else {
                        binding.refreshBalances(balancesAdapter, emptyList())
                    }
                }
            )
        }

        private fun initializeUiEvents() {
            binding.iMobileBalances.let {
                it.btnBalanceDetails.setOnClickListener {
                    // Passes the plan held by the view model at click time, which may be null.
                    listener.onBalancesDetailClick(viewModel.consumptionPlan.value)
                }
                it.btnAddOption.setOnClickListener {
                    onAddOptionClick()
                }
            }
            // The home section's add button uses the same handler as the mobile section's.
            binding.iHomeBalances.btnAddOption.setOnClickListener {
                onAddOptionClick()
            }
        }

        private fun onAddOptionClick() {
            listener.onAddOptionClick(viewModel.consumptionPlan.value)
        }

        fun bind(viewModel: ConsumptionBalancesViewModel) {
            // Drops observers attached for this lifecycle owner on the previously bound view
            // model, so a reused binding stops receiving an earlier plan's balances; this has to
            // happen before binding.viewModel is replaced.
            binding.viewModel?.dashboardBalances?.removeObservers(lifecycleOwner)
            this.viewModel = viewModel
            binding.viewModel = viewModel
            binding.lifecycleOwner = lifecycleOwner
            binding.withSpacingUnderButtons = true

            initializeUiEvents()
            // Runs after this.viewModel is assigned, because the observer is attached to that view
            // model's dashboardBalances.
            initializeObservers()
        }
    }

    /**
     * Both callbacks take a nullable plan because they receive the view model's LiveData value.
     */
    internal interface Listener {
        fun onAddOptionClick(consumptionPlan: ConsumptionPlan?)
        fun onBalancesDetailClick(consumptionPlan: ConsumptionPlan?)
    }
}
