/*
 * Shows a list of sub-plans in a RecyclerView, with each row bound to one Plan through data
 * binding. Assigning subplans replaces the whole list and redraws every row. Binding a row wires
 * its click to the listener with that row's plan, so the caller decides what a click does.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanSubplanItemBinding

internal class ConsumptionPlanSubplanAdapter(val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onSubplanClick(plan: Plan)
    }

    var subplans: List<Plan> = emptyList()
        set(value) {
            field = value
            // This is a full refresh with no diffing, so each assignment rebinds every visible row
            // even if only one plan changed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = subplans.size

    /**
     * The cast holds because onCreateViewHolder only returns PlanItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlanItemViewHolder).bind(subplans[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ConsumptionPlanSubplanItemBinding>(
            inflater, R.layout.consumption_plan_subplan_item, parent, false
        )
        return PlanItemViewHolder(binding!!)
    }

    inner class PlanItemViewHolder(val binding: ConsumptionPlanSubplanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: Plan) {
            binding.plan = plan
            binding.root.setOnClickListener { listener.onSubplanClick(plan) }
            // Applies the new plan now rather than on the next frame, so a recycled row does not
            // briefly show the previous plan.
            binding.executePendingBindings()
        }
    }
}
