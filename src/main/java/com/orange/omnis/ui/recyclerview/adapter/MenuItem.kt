/*
 * Describes one menu entry with a fixed label, icon and feature tag plus mutable state flags.
 * Visibility is exposed as StateFlows so observers can react to changes; setting displayChip also
 * pushes the value into chipVisibilityObservable, keeping the two in step.
 */
package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableStateFlow

open class MenuItem(
    @StringRes val nameRes: Int, @DrawableRes val iconRes: Int, val featureTag: String,
    val hasBigHeight: Boolean = false
) {

    /**
     * Post-click listener.
     */
    open var onPostClick: (() -> Unit)? = null

    /**
     * Reference to parent view of this menu item.
     */
    lateinit var parentView: View

    /**
     * Is feature active.
     */
    var isFeatureActive: Boolean = false

    /**
     * Is menu item disabled.
     */
    var isDisabled: Boolean = false

    @StringRes
    var menuInfoRes: Int? = null

    var displayChip: Boolean = false
        set(value) {
            field = value
            // Keeps the flow in sync so collectors see chip changes as they happen.
            chipVisibilityObservable.value = value
        }

    @StringRes
    var chipTextRes: Int? = null

    @DrawableRes
    var customRightIconRes: Int? = null

    /**
     * Observable setting visibility of the item.
     */
    val itemVisibilityObservable = MutableStateFlow(true)
    /**
     * Starts from displayChip, which is false at construction time.
     */
    val chipVisibilityObservable = MutableStateFlow(displayChip)

    /**
     * Subclasses may override this to add conditions; by default it returns the flow's current
     * value and ignores the context.
     */
    open fun isVisible(context: Context): Boolean = itemVisibilityObservable.value
}
