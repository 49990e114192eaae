package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.view.View

/**
 * Contract providing a view to display in the option detail screen, for an option of a plan.
 */
interface CareConsumptionOptionUiContract {

    /**
     * The position order in the option detail screen.
     */
    val order: Int

    fun isVisible(context: Context, planId: String, optionId: String): Boolean

    fun getOptionView(context: Context, planId: String, optionId: String): View
}
