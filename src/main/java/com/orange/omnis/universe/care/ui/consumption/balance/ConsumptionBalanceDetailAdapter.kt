/*
 * Shows a balance detail list in which category headers and Balance rows share one items list, and
 * lets the user put a balance on or off the dashboard with a switch. Each Balance row formats any
 * carry-over quantity, reads from the plan's feature configuration whether balances are grouped by
 * category, and checks dashboardBalances to set the switch. Switch toggles go out through
 * Listener.onSwitchChanged. The adapter tracks the RecyclerViews it is attached to, so
 * animateGauges can animate the gauges of visible Balance rows now or after the next layout.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.config.BalancesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceCategory
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceCategoryHeaderBinding
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceDetailItemBinding
import com.orange.omnis.universe.care.ui.utilities.extension.animate
import com.orange.omnis.universe.care.ui.utilities.extension.getBalanceContentDescription
import com.orange.omnis.universe.care.ui.utilities.extension.getLegend
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType

class ConsumptionBalanceDetailAdapter(
    val context: Context,
    private val listener: Listener,
    private var omnisConfiguration: OmnisConfiguration,
    private var quantityFormatter: QuantityFormatter
) : WithHeadersAdapter() {

    /**
     * Setting the plan rebinds every row, because the grouping flag in BalanceViewHolder.bind
     * depends on the plan type.
     */
    var plan: Plan? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Setting this does not refresh any rows; a new list is only read when rows are next bound,
     * for example after plan is set.
     */
    var dashboardBalances: List<Balance> = emptyList()

    private val recyclerViews = mutableListOf<RecyclerView>()

    // Animates the gauges now if the list is laid out, otherwise after its next layout
    fun animateGauges() {
        recyclerViews.forEach { recyclerView ->
            if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                items.forEachIndexed { index, item ->
                    if (item is Balance) {
                        (recyclerView.findViewHolderForAdapterPosition(index) as? BalanceViewHolder)?.binding?.iBalance?.horizontalGauge?.animate(recyclerView.context, item)
                    }
                }
            } else {
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself before animating, so later layouts do not
                        // replay the animation.
                        v.removeOnLayoutChangeListener(this)
                        items.forEachIndexed { index, item ->
                            if (item is Balance) {
                                (recyclerView.findViewHolderForAdapterPosition(index) as? BalanceViewHolder)?.binding?.iBalance?.horizontalGauge?.animate(recyclerView.context, item)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Receives the row's balance and the switch's new checked state whenever the dashboard switch
     * toggles.
     */
    interface Listener {
        fun onSwitchChanged(balance: Balance, isChecked: Boolean)
    }

    override fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ConsumptionBalanceCategoryHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.consumption_balance_category_header, parent, false)
        return BalanceCategoryHeaderViewHolder(binding)
    }

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ConsumptionBalanceDetailItemBinding>(
                LayoutInflater.from(context),
                R.layout.consumption_balance_detail_item, parent, false)
        return BalanceViewHolder(binding)
    }

    override fun isItemPosition(position: Int): Boolean {
        // An entry counts as an item only when it is a Balance; a BalanceCategory or any other
        // entry answers false.
        return items[position] is Balance
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViews.add(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A BalanceViewHolder position must hold a Balance, or the cast throws. A header whose
        // entry is not a BalanceCategory is bound with null, and holders of any other type stay
        // unbound.
        when (holder) {
            is BalanceViewHolder -> holder.bind(items[position] as Balance)
            is BalanceCategoryHeaderViewHolder -> holder.bind(items[position] as? BalanceCategory)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViews.remove(recyclerView)
    }

    inner class BalanceCategoryHeaderViewHolder(val binding: ConsumptionBalanceCategoryHeaderBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(balanceCategory: BalanceCategory?) {
            binding.category = balanceCategory
            binding.quantityFormatter = quantityFormatter
            binding.executePendingBindings()
        }
    }

    inner class BalanceViewHolder(val binding: ConsumptionBalanceDetailItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(balance: Balance) {
            val balanceHashCode = balance.hashCode()
            val configuration = omnisConfiguration
            binding.balance = balance
            binding.quantityFormatter = quantityFormatter
            // carryOverInfo becomes text only when the balance has a carry-over quantity and its
            // unit type has a legend; in every other case it is null.
            if (balance.carryOverQuantity != null) {
                binding.carryOverInfo = balance.carryOverQuantity?.let { carryOverQuantity ->
                    quantityFormatter?.let { quantityFormatter ->
                        balance.balanceCategory.unitType.getLegend(context)?.let { unitTypeLegend ->
                            String.format(context.getString(R.string.MyBalance_MyBalanceDetails_carry_over_label), unitTypeLegend, quantityFormatter.getDisplayableString(context, carryOverQuantity, true))
                        }
                    }
                }
            } else {
                binding.carryOverInfo = null
            }
            binding.showDisplayedValueTypeChip = balance.shouldDisplayValueType(false, context)
            // With a plan, the flag comes from the features configuration for plan.type; with no
            // plan yet, a default BalancesConfiguration supplies it.
            binding.areBalancesGroupedByCategory = plan?.let { plan ->
                configuration.careConfiguration.getFeaturesConfigurationNotNull(plan.type).balancesConfiguration.groupBalancesByCategory
            } ?: BalancesConfiguration().groupBalancesByCategory
            // The listener is detached before rebinding, so setting the checked state on a holder
            // that may be recycled from another balance does not report a toggle. It is reattached
            // for the current balance afterwards.
            binding.swDashboard.setOnCheckedChangeListener(null)
            // A balance counts as on the dashboard only if some dashboard balance in group MAIN or
            // FEATURED has the same hash code; a match found only in other groups gives false.
            binding.isSameBalanceOnDashboard = dashboardBalances.filter { it.groups.any { group -> group == BalanceGroup.MAIN || group == BalanceGroup.FEATURED } }.any { it.hashCode() == balanceHashCode }
            binding.executePendingBindings()
            binding.swDashboard.setOnCheckedChangeListener { _, isChecked -> listener.onSwitchChanged(balance, isChecked) }

            // This is built after executePendingBindings from the included balance layout's
            // binding, so it sees this balance's values.
            binding.contentDescription = getBalanceContentDescription(binding.iBalance)
        }
    }
}
