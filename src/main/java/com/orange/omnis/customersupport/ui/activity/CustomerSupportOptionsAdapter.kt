/*
 * Shows customer support options in a RecyclerView and reports taps to its owner through two
 * callbacks given at construction. updateItems replaces the backing list and lets DiffUtil report
 * the changes. Each holder loads one model's logo with Glide, tints its side view and fills in
 * texts localized for the current locale. The action button passes the model to the first
 * callback, and a link in the HTML description passes the model and the link URL to the second.
 */
package com.orange.omnis.customersupport.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orange.omnis.customersupport.data.model.CustomerSupportOptionModel
import com.orange.omnis.customersupport.ui.databinding.ItemCustomerSupportOptionBinding
import com.orange.omnis.library.common.ui.data.CustomLinkMovementMethod
import com.orange.omnis.library.common.utils.data.DiffCallback
import com.orange.omnis.library.common.utils.extensions.getCurrentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized

class CustomerSupportOptionsAdapter(
    private val onAppRedirectSelected: (CustomerSupportOptionModel) -> Unit,
    private val onWebViewRedirectSelected: (CustomerSupportOptionModel, String) -> Unit
) :
    RecyclerView.Adapter<CustomerSupportOptionsAdapter.CustomerSupportItemHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; only updateItems changes its
     * contents.
     */
    private val items = arrayListOf<CustomerSupportOptionModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerSupportItemHolder = CustomerSupportItemHolder(
        ItemCustomerSupportOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CustomerSupportItemHolder, position: Int) {
        holder.bind(items[position], onAppRedirectSelected, onWebViewRedirectSelected)
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(newItems: List<CustomerSupportOptionModel>) {
        // The diff is calculated before items is cleared, so it compares the old contents against
        // the new ones.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        // Dispatched only after the list holds the new items, so the notified RecyclerView reads
        // matching counts and positions.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class CustomerSupportItemHolder(private val itemBinding: ItemCustomerSupportOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            customerSupportItem: CustomerSupportOptionModel,
            onAppRedirectSelected: (CustomerSupportOptionModel) -> Unit,
            onWebViewRedirectSelected: (CustomerSupportOptionModel, String) -> Unit
        ): Unit = with(itemBinding) {
            // Read once per bind and used for every localized text below.
            val currentLocale = itemView.context.getCurrentLocale()
            Glide
                .with(itemView.context)
                .load(customerSupportItem.logo)
                .into(customerSupportOptionLogoImageView)
            // Color.parseColor throws IllegalArgumentException when sideColor is not a recognized
            // color string such as "#RRGGBB", so one bad value fails the whole bind.
            customerSupportOptionCardColorView.setColorFilter(Color.parseColor(customerSupportItem.sideColor))
            customerSupportOptionTitleTextView.text = customerSupportItem.title.getLocalized(currentLocale)
            customerSupportOptionWorkingHoursTextView.text = customerSupportItem.workingHours.getLocalized(currentLocale)
            customerSupportOptionDescriptionTextView.apply {
                isClickable = true
                // Parsed as HTML so that anchor tags become links the movement method below can
                // report.
                text =
                    HtmlCompat.fromHtml(
                        customerSupportItem.description.getLocalized(currentLocale),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                // Links in the description open in the web view
                movementMethod = object : CustomLinkMovementMethod() {
                    override fun onUrlClick(url: String) {
                        onWebViewRedirectSelected(customerSupportItem, url)
                    }
                }
            }
            customerSupportOptionActionButton.apply {
                text = customerSupportItem.actionButtonTitle.getLocalized(currentLocale)
                // Set on every bind, replacing the listener from the holder's previous item.
                setOnClickListener {
                    onAppRedirectSelected(customerSupportItem)
                }
            }
        }
    }
}
