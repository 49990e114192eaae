/*
 * Shows a list of Balance rows, each inflated from consumption_balance_item, and can start the
 * horizontal gauge animation of the rows on screen. Assigning balances rebinds every row, and each
 * BalanceItemViewHolder copies one balance into its data binding before it builds the
 * accessibility description. The adapter keeps track of the RecyclerViews it is attached to, so
 * animateGauges only has an effect after balances is set and the adapter is attached.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding
import com.orange.omnis.universe.care.ui.utilities.extension.animate
import com.orange.omnis.universe.care.ui.utilities.extension.getBalanceContentDescription
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType

class ConsumptionBalanceAdapter(
    private val context: Context
) : RecyclerView.Adapter<ConsumptionBalanceAdapter.BalanceItemViewHolder>() {

    /**
     * Replacing the list calls notifyDataSetChanged, so every visible row is rebound and no
     * per-item diff is made.
     */
    var balances: List<Balance> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * onAttachedToRecyclerView adds to this list and onDetachedFromRecyclerView removes from it;
     * animateGauges does nothing while it is empty.
     */
    private val recyclerViews = mutableListOf<RecyclerView>()

    override fun onBindViewHolder(holder: BalanceItemViewHolder, position: Int) {
        holder.bind(balances[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceItemViewHolder {
        val binding = DataBindingUtil.inflate<ConsumptionBalanceItemBinding>(LayoutInflater.from(parent.context), R.layout.consumption_balance_item, parent, false)
        return BalanceItemViewHolder(binding)
    }

    // Animates the gauges now if the list is laid out, otherwise after its next layout
    fun animateGauges() {
        recyclerViews.forEach { recyclerView ->
            if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                // findViewHolderForAdapterPosition gives null for rows that are not laid out, so
                // only visible gauges animate: with five balances and three rows shown, three
                // animations start.
                balances.forEachIndexed { index, balance ->
                    (recyclerView.findViewHolderForAdapterPosition(index) as? BalanceItemViewHolder)?.binding?.horizontalGauge?.animate(recyclerView.context, balance)
                }
            } else {
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself on its first call, so each animateGauges
                        // call animates once rather than on every later layout.
                        v.removeOnLayoutChangeListener(this)
                        balances.forEachIndexed { index, balance ->
                            (recyclerView.findViewHolderForAdapterPosition(index) as? BalanceItemViewHolder)?.binding?.horizontalGauge?.animate(recyclerView.context, balance)
                        }
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return balances.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViews.add(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViews.remove(recyclerView)
    }

    inner class BalanceItemViewHolder(val binding: ConsumptionBalanceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(balance: Balance) {
            binding.lBalanceItem.layoutParams.run {
                // The params get flexGrow 1 only under a FlexboxLayoutManager, which lets the item
                // stretch to share the free space of its flex line; any other layout params are
                // left as they are.
                if (this is FlexboxLayoutManager.LayoutParams) {
                    flexGrow = 1f
                }
            }
            binding.balance = balance
            binding.showDisplayedValueTypeChip = balance.shouldDisplayValueType(false, context)
            binding.showUnitTypeIcon = true
            binding.isTitleSingleLine = true
            binding.executePendingBindings()

            // This runs after executePendingBindings, so the binding passed in already holds this
            // balance's values.
            binding.contentDescription = getBalanceContentDescription(binding)
        }
    }
}
