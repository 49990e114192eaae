/*
 * Shows a balance category's name, or its unit type's legend when the name is null; a blank name
 * is kept, and a null category sets null text.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.universe.care.domain.BalanceCategory
import com.orange.omnis.universe.care.ui.utilities.extension.getLegend

object BalanceCategoryBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["balanceCategoryName"])
    fun TextView.setBalanceCategoryName(balanceCategory: BalanceCategory?) {
        text = balanceCategory?.name ?: balanceCategory?.unitType?.getLegend(context)
    }
}
