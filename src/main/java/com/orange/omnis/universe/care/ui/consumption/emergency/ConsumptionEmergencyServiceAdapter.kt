/*
 * Lists emergency services in a RecyclerView, with one data-bound row per service, and reports a
 * tap on a row to the Listener with that row's service. Assigning services swaps in the whole list
 * and redraws every row, so a list changed in place is not shown until it is assigned again. Every
 * row gets the adapter's quantityFormatter through its layout binding.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.domain.EmergencyService
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyServiceItemBinding

@InternalApi
class ConsumptionEmergencyServiceAdapter(
    val quantityFormatter: QuantityFormatter,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onEmergencyItemClick(emergencyService: EmergencyService)
    }

    var services: List<EmergencyService> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = services.size

    /**
     * The cast holds because onCreateViewHolder creates only EmergencyItemViewHolder, whatever the
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EmergencyItemViewHolder).bind(services[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EmergencyItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.consumption_emergency_service_item,
                parent,
                false
            )
        )
    }

    inner class EmergencyItemViewHolder(val binding: ConsumptionEmergencyServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(emergencyService: EmergencyService) {
            binding.emergencyService = emergencyService
            binding.quantityFormatter = quantityFormatter
            binding.root.setOnClickListener { listener.onEmergencyItemClick(emergencyService) }
            // Runs the bindings now instead of at the next frame, so a recycled row does not
            // briefly show the previous service's values.
            binding.executePendingBindings()
        }
    }
}
