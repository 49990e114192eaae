/*
 * Feeds payment result rows into a RecyclerView. updateItems diffs the old and new lists with
 * DiffCallback, replaces the backing list, then dispatches the computed changes so only affected
 * rows rebind. Each row is inflated from ItemPaymentResultBinding and bound by the inner holder.
 * The holder picks a tick or cross drawable from isPaid and resolves the subtitle text against the
 * view's context.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ItemPaymentResultBinding
import com.orange.omnis.chucknorris.library.invoices.ui.utils.DiffCallback
import com.orange.omnis.chucknorris.library.invoices.viewmodel.PaymentResultViewModel

internal class InvoicesPaymentResultAdapter : RecyclerView.Adapter<InvoicesPaymentResultAdapter.InvoicesPaymentResultItemHolder>() {

    private val items: MutableList<PaymentResultViewModel.ListItem> = mutableListOf()

    override fun onBindViewHolder(holder: InvoicesPaymentResultItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoicesPaymentResultItemHolder {
        val view = ItemPaymentResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoicesPaymentResultItemHolder(view)
    }

    override fun getItemCount() = items.size

    fun updateItems(newItems: List<PaymentResultViewModel.ListItem>) {
        // calculateDiff runs eagerly here, against the old contents, before items is cleared;
        // swapping the list first would make the diff compare the new list with itself and report
        // no changes.
        DiffUtil.calculateDiff(DiffCallback(items, newItems)).apply {
            items.clear()
            items.addAll(newItems)
        }.also {
            // Updates are dispatched only after the list holds the new items, so the positions
            // RecyclerView asks for afterwards match getItemCount.
            it.dispatchUpdatesTo(this)
        }
    }

    inner class InvoicesPaymentResultItemHolder(private val itemBinding: ItemPaymentResultBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: PaymentResultViewModel.ListItem) {
            itemBinding.itemPaymentResultImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemView.context,
                    if (item.isPaid) R.drawable.ic_success_result_tick else R.drawable.ic_fail_result_cross
                )
            )
            itemBinding.itemPaymentResultTitle.text = item.title
            itemBinding.itemPaymentResultSubtitle.text = item.subtitle.toString(itemBinding.root.context)
        }
    }

}
