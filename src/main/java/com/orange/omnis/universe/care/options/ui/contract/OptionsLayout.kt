package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.orange.omnis.universe.care.options.domain.Option

/**
 * Available methods for the OptionsLayout View
 */
abstract class OptionsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * onOptionClickListener will call back a method when an option is clicked
     */
    abstract var onOptionClickListener: ((Option) -> Unit)?

    /**
     * The list of options to display
     */
    abstract var options: List<Option>

    /**
     * Whether a Skeleton Animation is displayed
     */
    abstract var displaySkeleton: Boolean
}
