package com.orange.omnis.universe.care.ui

import android.content.Context
import android.view.View
import com.orange.omnis.ui.BaseActivity
import java.io.Serializable

/**
 * Extends Serializable, so every implementation, and any state it holds, must be serializable for
 * an instance to be written out.
 */
interface CareConsumptionLineSelectionUiContract : Serializable {

    /**
     * Returns the additional item view used to add a line
     * @param context Context
     * @return View
     */
    fun getAdditionalItemView(context: Context): View

    /**
     * True if user is allowed to add a line
     */
    val canAddLine: Boolean

    /**
     * Show line addition screen.
     * @param sourceActivity Source activity
     * @param fromMenuItem True if opened from a menu item
     */
    fun showAddLine(
        sourceActivity: BaseActivity,
        fromMenuItem: Boolean
    )

}
