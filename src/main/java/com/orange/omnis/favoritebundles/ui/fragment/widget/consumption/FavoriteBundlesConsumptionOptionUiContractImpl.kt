/*
 * Offers FavoriteBundlesConsumptionOptionView to the care options UI as a consumption option with
 * order 10. It is shown for every plan and option.
 */
package com.orange.omnis.favoritebundles.ui.fragment.widget.consumption

import android.content.Context
import android.view.View
import com.orange.omnis.universe.care.options.ui.CareConsumptionOptionUiContract

internal class FavoriteBundlesConsumptionOptionUiContractImpl : CareConsumptionOptionUiContract {
    override val order: Int = 10

    override fun getOptionView(
        context: Context,
        planId: String,
        optionId: String
    ): View =
        FavoriteBundlesConsumptionOptionView(
            context = context,
            planId = planId,
            optionId = optionId)

    /**
     * This returns true whatever the context, planId or optionId.
     */
    override fun isVisible(context: Context, planId: String, optionId: String): Boolean {
        return true
    }
}
