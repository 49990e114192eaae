/*
 * A LinearLayout that shows a list of strings as chips inside a collapsible section. The header
 * container toggles the chip group between shown and hidden and swaps the arrow icon to match.
 * setServices replaces the stored list and rebuilds every chip, while
 * resetServicesExpandableLayout forces the expanded state without touching the chips.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.orange.omnis.storelocator.ui.R

class ServicesExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Starts empty and is only ever replaced as a whole by setServices, never appended to.
     */
    private var servicesList = listOf<String>()
    private var expandableLayout: View? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // inflate with a non-null root attaches the layout to this view and returns that root, so
        // this field ends up holding this view itself.
        expandableLayout = inflater.inflate(R.layout.store_locator_layout_expendable_view_services, this)
        // At this point the list is still empty, so the rebuild only clears the chip group; real
        // chips appear once setServices is called.
        expandableLayout?.let { mainView ->
            updateServicesListView()
            mainView.findViewById<RelativeLayout>(R.id.rl_expendable_view_services_container).apply {
                setOnClickListener {
                    // Only VISIBLE counts as expanded. INVISIBLE or GONE both fall to the else
                    // branch, which shows the chips and points the arrow up.
                    if (mainView.findViewById<ChipGroup>(R.id.cpg_expendable_view_services_list).visibility == View.VISIBLE) {
                        mainView.findViewById<ImageView>(R.id.iv_expendable_view_services_arrow).setImageResource(R.drawable.ic_arrow_down)
                        mainView.findViewById<ChipGroup>(R.id.cpg_expendable_view_services_list).visibility = View.GONE
                    } else {
                        mainView.findViewById<ImageView>(R.id.iv_expendable_view_services_arrow).setImageResource(R.drawable.ic_arrow_up)
                        mainView.findViewById<ChipGroup>(R.id.cpg_expendable_view_services_list).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun updateServicesListView() {
        expandableLayout?.let {
            // Clearing first keeps repeated setServices calls from stacking old chips under new
            // ones; the ?. skips the step if the chip group id is not found.
            it.findViewById<ChipGroup>(R.id.cpg_expendable_view_services_list)?.removeAllViews()
            servicesList.forEach { service ->
                val chip: Chip = Chip(context)
                chip.text = service
                chip.setChipBackgroundColorResource(R.color.chip_background_light)
                chip.setTextAppearanceResource(R.style.OmnisBody2)
                it.findViewById<ChipGroup>(R.id.cpg_expendable_view_services_list)?.addView(chip)
            }
        }
    }

    /**
     * Puts the arrow and the chip group back to the expanded state, whatever the user toggled
     * before.
     */
    fun resetServicesExpandableLayout() {
        expandableLayout?.let {
            it.findViewById<ImageView>(R.id.iv_expendable_view_services_arrow).setImageResource(R.drawable.ic_arrow_up)
            it.findViewById<ChipGroup>(R.id.cpg_expendable_view_services_list).visibility = View.VISIBLE
        }
    }

    /**
     * An empty list leaves the chip group empty.
     */
    fun setServices(listOfServices: List<String>) {
        servicesList = listOfServices
        updateServicesListView()
    }
}
