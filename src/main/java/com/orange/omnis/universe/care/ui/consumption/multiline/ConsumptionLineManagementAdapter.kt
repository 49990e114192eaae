/*
 * Feeds a RecyclerView that lists plans as cards, optionally followed by an add-line row and then
 * by a caller-supplied extra view. Row positions are computed from plans, addLine and
 * additionalItemView on every call, so getItemCount, getItemViewType and onBindViewHolder agree
 * without stored offsets. In SELECTION state each card shows a radio checked for the preferred
 * number and reports clicks, and in every state a long click is reported. Bindings of selection
 * cards are cached by number, so refreshSelectedCard can move the check without rebinding.
 */
package com.orange.omnis.universe.care.ui.consumption.multiline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementAddLineItemBinding
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementAdditionalItemBinding
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementItemBinding

class ConsumptionLineManagementAdapter(
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val state: State,
    private val preferredPlanMsisdn: String?,
    private val listener: Listener?,
    private val addLine: Boolean,
    private val additionalItemView: View?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view type ids 0, 1 and 2, which onCreateViewHolder maps to the three holder
     * classes.
     */
    companion object {
        private const val PLAN_ITEM_TYPE = 0
        private const val ADD_LINE_ITEM_TYPE = PLAN_ITEM_TYPE + 1
        private const val ADDITIONAL_ITEM_TYPE = ADD_LINE_ITEM_TYPE + 1
    }

    enum class State {
        SELECTION,
        REORDER,
    }

    interface Listener {
        fun onItemClick(plan: Plan)
        fun onLineLongClick()
        fun onAddLineItemClick()
    }

    /**
     * Holds the binding of the last selection card bound for each msisdn. Plans without an msisdn
     * are not cached.
     */
    private val cards = mutableMapOf<String, ConsumptionLineManagementItemBinding>()

    var plans: List<Plan> = emptyList()
        set(value) {
            field = value
            // Assigning a new list redraws every row, the extra rows included.
            notifyDataSetChanged()
        }

    /**
     * The add-line row sits directly after the last plan, for example at 3 for three plans.
     */
    private fun getAddLineItemPosition() = if (addLine) {
        plans.size
    } else {
        RecyclerView.NO_POSITION
    }

    /**
     * With three plans the extra view goes to 4 when the add-line row is at 3, and to 3 otherwise.
     * Without a view it is absent.
     */
    private fun getAdditionalItemPosition() = when {
        additionalItemView != null && getAddLineItemPosition() != RecyclerView.NO_POSITION -> {
            getAddLineItemPosition() + 1
        }
        additionalItemView != null && getAddLineItemPosition() == RecyclerView.NO_POSITION -> {
            plans.size
        }
        else -> RecyclerView.NO_POSITION
    }

    override fun getItemCount(): Int {
        var count = plans.size
        if (getAddLineItemPosition() != RecyclerView.NO_POSITION) {
            count++
        }
        if (getAdditionalItemPosition() != RecyclerView.NO_POSITION) {
            count++
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // Absent rows return NO_POSITION (-1), which never matches a real position, so those
        // positions fall through to plan cards.
        return when (position) {
            getAddLineItemPosition() -> ADD_LINE_ITEM_TYPE
            getAdditionalItemPosition() -> ADDITIONAL_ITEM_TYPE
            else -> PLAN_ITEM_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ADD_LINE_ITEM_TYPE -> AddLineItemViewHolder(ConsumptionLineManagementAddLineItemBinding.inflate(inflater, parent, false))
            ADDITIONAL_ITEM_TYPE -> AdditionalItemViewHolder(ConsumptionLineManagementAdditionalItemBinding.inflate(inflater, parent, false))
            else -> PlanItemViewHolder(ConsumptionLineManagementItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Plan holders only occur at positions below plans.size, since the other two positions get
     * their own view types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlanItemViewHolder -> holder.bind(plans[position])
            is AddLineItemViewHolder -> holder.bind()
            is AdditionalItemViewHolder -> additionalItemView?.let {
                holder.bind(it)
            }
        }
    }

    inner class AddLineItemViewHolder(val binding: ConsumptionLineManagementAddLineItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener {
                listener?.onAddLineItemClick()
            }
        }
    }

    inner class AdditionalItemViewHolder(val binding: ConsumptionLineManagementAdditionalItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(additionalItemView: View) {
            // A view can have only one parent, so the container is cleared before the shared view
            // is added again on rebind.
            binding.lAddLineViewContainer.removeAllViews()
            binding.lAddLineViewContainer.addView(additionalItemView)
        }
    }

    inner class PlanItemViewHolder(val binding: ConsumptionLineManagementItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: Plan) {
            binding.consumptionPlan = plan
            binding.phoneNumberFormatter = phoneNumberFormatter
            binding.state = state
            when (binding.state) {
                State.SELECTION -> {
                    // This compares nullable strings, so a plan with no msisdn is checked when
                    // preferredPlanMsisdn is also null.
                    binding.rbPlan.isChecked = plan.msisdn == preferredPlanMsisdn
                    plan.msisdn?.let {
                        cards[it] = binding
                    }
                    binding.lConsumptionCard.setOnClickListener {
                        listener?.onItemClick(plan)
                    }
                }
                else -> {
                    // nothing to do
                }
            }
            binding.lConsumptionCard.setOnLongClickListener {
                listener?.onLineLongClick()
                // Returning true consumes the long press, so no normal click follows.
                true
            }
        }
    }

    /**
     * Checks the radio of the cached card whose key equals msisdn and unchecks all the others.
     * Cards never bound in SELECTION state are untouched.
     */
    fun refreshSelectedCard(msisdn: String) {
        cards.forEach { (key, value) ->
            value.rbPlan.isChecked = key == msisdn
        }
    }
}
