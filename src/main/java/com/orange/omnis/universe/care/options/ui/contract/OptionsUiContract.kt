/*
 * Declares how other modules open the options screens without depending on the implementation.
 * getOptionsIntent only returns an Intent, while the show methods start a flow from a
 * BaseActivity. getOptionsLayout supplies a view that can be embedded elsewhere. Outcomes come
 * back through the request and result codes held in the companion object.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter

interface OptionsUiContract {
    /**
     * fromMenuItem has no default, so every caller must say whether the call comes from a menu,
     * and the menu items pass true. optionsFilter, category and options default to null.
     */
    fun getOptionsIntent(context: Context,
                         consumptionPlan: ConsumptionPlan?,
                         optionsFilter: OptionsFilter? = null,
                         category: String? = null,
                         options: List<Option>? = null,
                         fromMenuItem: Boolean): Intent

    /**
     * options and activityResultLauncher default to null, and fromMenuItem must always be given.
     */
    fun showOptions(sourceActivity: BaseActivity,
                    consumptionPlan: ConsumptionPlan?,
                    options: List<Option>? = null,
                    fromMenuItem: Boolean,
                    activityResultLauncher: ActivityResultLauncher<Intent>? = null)

    /**
     * Unlike showOptions, this takes a category, and the category must not be null.
     */
    fun showOptionsByCategory(sourceActivity: BaseActivity,
                              consumptionPlan: ConsumptionPlan?,
                              category: String,
                              options: List<Option>? = null,
                              fromMenuItem: Boolean,
                              activityResultLauncher: ActivityResultLauncher<Intent>? = null)

    /**
     * optionsFilter is non-null here, whereas getOptionsIntent accepts null.
     */
    fun showOptionsByFilterType(sourceActivity: BaseActivity,
                                consumptionPlan: ConsumptionPlan?,
                                optionsFilter: OptionsFilter,
                                options: List<Option>? = null,
                                fromMenuItem: Boolean,
                                activityResultLauncher: ActivityResultLauncher<Intent>? = null)

    /**
     * option and optionsFilter are both nullable, and optionsFilter defaults to null.
     */
    fun showOptionDetail(sourceActivity: BaseActivity,
                         consumptionPlan: ConsumptionPlan?,
                         option: Option?,
                         optionsFilter: OptionsFilter? = null,
                         fromMenuItem: Boolean,
                         activityResultLauncher: ActivityResultLauncher<Intent>? = null)

    /**
     * When a caller omits them, fromNow defaults to true and planId to null.
     */
    fun showOptionSubscription(sourceActivity: BaseActivity,
                               consumptionPlan: ConsumptionPlan?,
                               option: Option?,
                               fromNow: Boolean = true,
                               planId: String? = null,
                               fromMenuItem: Boolean,
                               activityResultLauncher: ActivityResultLauncher<Intent>? = null)

    fun showOptionUnsubscription(sourceActivity: BaseActivity,
                                 consumptionPlan: ConsumptionPlan?,
                                 option: Option?,
                                 fromMenuItem: Boolean,
                                 activityResultLauncher: ActivityResultLauncher<Intent>? = null)

    /**
     * The caller fills the returned view through its options, onOptionClickListener and
     * displaySkeleton properties.
     */
    fun getOptionsLayout(context: Context): OptionsLayout

    /**
     * REQUEST_OPTION is a request code. The four RESULT values are distinct result codes that tell
     * apart subscription and unsubscription success or failure.
     */
    companion object {
        const val REQUEST_OPTION = 2000
        const val RESULT_OPTION_SUBSCRIBED = 2001
        const val RESULT_OPTION_SUBSCRIPTION_FAILED = 2002
        const val RESULT_OPTION_UNSUBSCRIBED = 2003
        const val RESULT_OPTION_UNSUBSCRIPTION_FAILED = 2004
    }
}
