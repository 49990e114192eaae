/*
 * Helpers shared by the options menu items. Both look up OptionsUiContract in the context's Kodein
 * container, so an item is visible exactly when its intent can be built.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsFilter

import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

internal fun getOptionsIntent(context: Context, arguments: Bundle, optionsFilter: OptionsFilter? = null): Intent? {
    // Reads the plan stored in the menu arguments under the key consumptionPlan.
    val consumptionPlan = BundleCompat.getParcelable(arguments, "consumptionPlan", ConsumptionPlan::class.java)
    // instanceOrNull returns null instead of throwing when nothing is bound, and the whole result
    // is then null. fromMenuItem is always true here.
    return context.getKodein().direct.instanceOrNull<OptionsUiContract>()?.getOptionsIntent(
        context,
        consumptionPlan,
        optionsFilter,
        fromMenuItem = true
    )
}

/**
 * The items' isVisible uses this, so a hidden item is never asked for an intent.
 */
internal fun hasOptionUiContractFound(context: Context): Boolean {
    return context.getKodein().direct.instanceOrNull<OptionsUiContract>() != null
}
