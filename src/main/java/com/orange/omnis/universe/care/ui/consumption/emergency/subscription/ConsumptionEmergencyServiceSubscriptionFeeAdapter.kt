/*
 * Renders a service's fees as rows of a data-bound item layout. Each row gets its fee plus
 * settings shared by the whole adapter: the service type, the formatter and whether the list sits
 * on the result screen. Those settings are fixed at construction. The fee list is replaced as a
 * whole through the setter, which redraws every row.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.domain.EmergencyServiceFee
import com.orange.omnis.universe.care.domain.EmergencyServiceType
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyServiceFeeItemBinding

/**
 * Fees adapter used within [ConsumptionEmergencyServiceSubscriptionActivity].
 */
@InternalApi
internal class ConsumptionEmergencyServiceSubscriptionFeeAdapter(
        val emergencyServiceType: EmergencyServiceType?,
        val quantityFormatter: QuantityFormatter,
        val isSubscriptionResult: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // - variables

    var fees = emptyList<EmergencyServiceFee>()
        set(value) {
            // No diffing: each assignment, even of an equal list, triggers a full refresh of all
            // visible rows.
            field = value
            notifyDataSetChanged()
        }

    // - overrides

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is only one view type, so every row uses the fee item layout; RecyclerView
        // attaches it to the parent itself, hence false.
        val binding = DataBindingUtil.inflate<ConsumptionEmergencyServiceFeeItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.consumption_emergency_service_fee_item,
                parent,
                false
        )
        return EmergencyServiceFeeItemViewHolder(binding)
    }

    override fun getItemCount(): Int = fees.size

    /**
     * The cast holds because onCreateViewHolder only ever creates this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EmergencyServiceFeeItemViewHolder).bind(fees[position])
    }

    // - inner classes

    inner class EmergencyServiceFeeItemViewHolder(val binding: ConsumptionEmergencyServiceFeeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(fee: EmergencyServiceFee) {
            binding.emergencyServiceFee = fee
            binding.emergencyServiceType = emergencyServiceType
            binding.quantityFormatter = quantityFormatter
            binding.isSubscriptionResult = isSubscriptionResult
            // Applies the bound values now instead of on the next frame, so a recycled row does
            // not briefly show its previous fee.
            binding.executePendingBindings()
        }
    }
}
