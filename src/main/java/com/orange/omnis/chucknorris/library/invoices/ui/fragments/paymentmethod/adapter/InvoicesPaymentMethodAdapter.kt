/*
 * Shows payment methods as RecyclerView rows, each with an icon and a radio button, and keeps a
 * single selected position across them. updateItems diffs the current list against the new one,
 * replaces the contents, then dispatches the changes. Tapping an icon or checking a radio button
 * stores the row's position, passes its item to the selectedItem callback and refreshes both the
 * new and the previous row. onBindViewHolder then sets each row's checked state from
 * selectedPosition.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethod
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ItemPaymentMethodBinding
import com.orange.omnis.chucknorris.library.invoices.ui.utils.DiffCallback
import com.orange.omnis.chucknorris.library.invoices.viewmodel.PaymentMethodPickerViewModel

import androidx.appcompat.content.res.AppCompatResources

/**
 * Adapter used to feed the payment method picker list
 *
 *
 * @param selectedItem callback invoked with the payment method the user selects
 *
 */
class InvoicesPaymentMethodAdapter(val selectedItem: (PaymentMethod) -> Unit) : RecyclerView.Adapter<InvoicesPaymentMethodAdapter.InvoicePaymentMethodItemHolder>() {
  private val items = ArrayList<PaymentMethod>()
  /**
   * The value -1 means no row is selected. Rows compare their adapter position against this field
   * when bound.
   */
  private var selectedPosition = -1


  override fun onBindViewHolder(holder: InvoicePaymentMethodItemHolder, position: Int) {
    holder.bind(items[position], position)
    // The checked state is set from selectedPosition on every bind, so a recycled holder never
    // keeps a stale check. It must come after bind, which assigns radioButton.
    holder.radioButton.isChecked = selectedPosition == position
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoicePaymentMethodItemHolder {
    val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return InvoicePaymentMethodItemHolder(binding)
  }

  override fun getItemCount() = items.size

  /**
   * This changes only the field and notifies nothing, so rows already on screen keep their check
   * until they are rebound.
   */
  fun resetSelection() {
    selectedPosition = -1
  }

  fun updateItems(newItems: List<PaymentMethod>) {
    // The diff must be computed before the clear below, because DiffCallback reads items, and that
    // same list is about to be emptied.
    val diffResult = DiffUtil.calculateDiff(DiffCallback(items, newItems))
    items.clear()
    items.addAll(newItems)
    // Dispatch runs after the list is replaced, so getItemCount already reports the new size when
    // the changes are applied.
    diffResult.dispatchUpdatesTo(this)
  }

  inner class InvoicePaymentMethodItemHolder(private val itemBinding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    lateinit var radioButton: RadioButton

    /**
     * Binds data to the item holder
     *
     * @param position adapter position of the bound item
     */
    fun bind(item: PaymentMethod, position: Int) {
      radioButton = itemBinding.itemPaymentMethodRadioButton

      //set image
      itemBinding.itemPaymentMethodImageView.setImageDrawable(AppCompatResources.getDrawable(
        itemView.context,
        when (item.id) {
          // Any id not listed here falls back to the card pay icon.
          PaymentMethodPickerViewModel.ProvidersOrder.CARD_PAY.id -> R.drawable.ic_cardpay
          PaymentMethodPickerViewModel.ProvidersOrder.SLSP_PAY.id -> R.drawable.ic_sporopay
          PaymentMethodPickerViewModel.ProvidersOrder.TATRA_PAY.id -> R.drawable.ic_tatrapay
          else -> R.drawable.ic_cardpay
        })
      )


      //set on click listeners
      itemBinding.itemPaymentMethodImageView.setOnClickListener {
        val previousPosition = selectedPosition
        // The position is read at click time, because diff updates can shift a row after it was
        // bound.
        val currentPosition = adapterPosition
        selectedPosition = currentPosition
        selectedItem(item)
        // For example, if row 1 was selected and row 3 is tapped, selectedPosition becomes 3 and
        // rows 3 and 1 are rebound, which unchecks row 1.
        notifyItemChanged(currentPosition)
        notifyItemChanged(previousPosition)
      }

      itemBinding.itemPaymentMethodRadioButton.text = item.name.toString(itemView.context)
      itemBinding.itemPaymentMethodRadioButton.setOnCheckedChangeListener { _, isChecked ->
        // Only a new pick: onBindViewHolder checks the picked row's button after this listener is
        // set, and notifying from there, in the middle of a layout, throws.
        val currentPosition = adapterPosition
        if (isChecked && selectedPosition != currentPosition) {
          val previousPosition = selectedPosition
          selectedPosition = currentPosition
          selectedItem(item)
          notifyItemChanged(currentPosition)
          notifyItemChanged(previousPosition)
        }
      }


    } //end of bind
  }

}
