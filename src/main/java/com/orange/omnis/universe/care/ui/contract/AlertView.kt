package com.orange.omnis.universe.care.ui.contract

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base class for views whose purpose is to display alerts.
 */
abstract class AlertView : LinearLayout {

    /**
     * Passes null attributes so code and XML construction share one path.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Refreshes the alert view, optionally displaying a loading skeleton.
     */
    abstract fun refresh(displaySkeleton: Boolean = false)

    /**
     * An interface to notify when an alert view changes its display.
     */
    interface OnDisplayChangeListener {
        /**
         * Called whenever the alert view's display changes.
         */
        fun onAlertViewDisplayChange(hasContent: Boolean)
    }
}
