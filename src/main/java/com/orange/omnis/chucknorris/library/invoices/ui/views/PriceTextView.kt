/*
 * A compound layout that shows a price as an amount text next to a currency text, with both styled
 * from optional XML attributes. Assigning price passes its parts to the amount and currency
 * setters, and each setter writes into its own child view. The initial values are stored without
 * running the setters, so the children stay empty until a property is assigned or preview mode
 * fills them. The binding is created on first access, so it is inflated by whichever runs first:
 * the init block or a setter.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.extensions.setStyle
import com.orange.omnis.chucknorris.library.invoices.formatter.NumberFormatter
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ViewPriceTextviewBinding
import com.orange.omnis.ui.extension.inflateViewBinding

class PriceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    companion object {
        private val AMOUNT_DEFAULT_STYLE = R.style.InvoicesOmnisH3

        private val CURRENCY_DEFAULT_STYLE = R.style.InvoicesOmnisBody2
    }

    /**
     * Inflates the layout into this view and attaches it (the true argument), so the two child
     * views live inside this layout.
     */
    private val binding by lazy {
        inflateViewBinding(ViewPriceTextviewBinding::class.java, context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    var amount: Double = 0.0
        set(value) {
            field = value
            // The value is formatted with 2 as the NumberFormatter digit argument before it is
            // shown.
            binding.priceViewAmount.text = NumberFormatter().format(value, 2)
        }
    var currency: String = "\u20AC"
        set(value) {
            field = value
            binding.priceViewCurrency.text = value
        }

    var price: Amount? = Amount(0.0)
        set(value) {
            field = value
            // A null price resets the amount to the amount of Amount(0.0) and the currency to the
            // euro sign, so both child views are rewritten on every assignment.
            amount = value?.amount ?: Amount(0.0).amount
            currency = value?.currency ?: "\u20AC"
        }


    init {
        attrs?.let {
            val attributes = R.styleable.PriceTextView
            // Defaults apply per attribute, so a layout may set only one of amountStyle or
            // currencyStyle; the typed array is recycled once both are read.
            val typedArray = context.obtainStyledAttributes(it, attributes, 0, 0)
            binding.priceViewAmount.setStyle(typedArray.getResourceId(R.styleable.PriceTextView_amountStyle, AMOUNT_DEFAULT_STYLE))
            binding.priceViewCurrency.setStyle(typedArray.getResourceId(R.styleable.PriceTextView_currencyStyle, CURRENCY_DEFAULT_STYLE))
            typedArray.recycle()
        }

        // Fills in sample values so the layout editor preview shows a price rather than empty
        // text.
        if (isInEditMode) {
            amount = 36.45
            currency = "\u20AC"
        }

        invalidate()
    }

}
