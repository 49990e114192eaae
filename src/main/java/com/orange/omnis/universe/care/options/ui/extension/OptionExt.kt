/*
 * Builds the display text for an option's price: a free label, a literal price used as it is, or a
 * formatted amount followed by a localized periodicity suffix.
 */
package com.orange.omnis.universe.care.options.ui.extension

import android.content.Context
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.R

/**
 * The free check runs first, so a free option shows the free label even when literalPrice is set.
 * After that, literalPrice wins over price. The result is null when neither is set.
 */
fun Option.getFormattedPrice(context: Context, quantityFormatter: QuantityFormatter): String? =
    when {
        isFree() -> context.resources.getString(R.string.consumption_option_free)
        else -> literalPrice ?: price?.let { optionPrice ->
            quantityFormatter.getDisplayableString(
                context,
                optionPrice
            ) + getPeriodicityAsString(context)
        }
    }

fun Option.getPeriodicityAsString(context: Context): String {
    // The when covers every Periodicity value and has no else branch, so a new enum value will not
    // compile until it is mapped here.
    val stringId = when (periodicity) {
        Option.Periodicity.MONTHLY -> R.string.bundle_periodicity_month
        Option.Periodicity.ONE_SHOT -> R.string.bundle_periodicity_oneshot
    }
    return context.resources.getString(stringId)
}
