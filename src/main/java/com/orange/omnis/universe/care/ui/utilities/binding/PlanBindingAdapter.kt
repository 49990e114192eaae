/*
 * Data-binding adapters that turn a possibly null Plan into an icon, a label chip, an editable
 * label chip, a subplan summary and a mobile/home type label. The editable chip switches between
 * an add-label prompt and a highlighted label. The summary depends on how many subplans do and do
 * not pass isMobilePlan. A null plan never throws: each adapter leaves the view unchanged, hides
 * it or falls back to a default.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.isMobilePlan
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.extension.getIconResId

object PlanBindingAdapter {

    @BindingAdapter("planDetailIcon")
    @JvmStatic
    fun ImageView.setPlanDetailIcon(plan: Plan?) {
        // A null plan keeps whatever image the view already shows.
        plan?.let { plan ->
            setImageResource(plan.getIconResId(context))
        }
    }

    @BindingAdapter("planLabel")
    @JvmStatic
    fun Chip.setPlanLabel(plan: Plan?) {
        // A null plan or label hides the chip with GONE, so it takes no space, while an empty
        // non-null label still shows it.
        plan?.label?.let { label ->
            text = label
            visibility = View.VISIBLE
        } ?: run {
            visibility = View.GONE
        }
    }

    @BindingAdapter("editablePlanLabel")
    @JvmStatic
    fun Chip.setEditablePlanLabel(plan: Plan?) {
        // These defaults style the add-label prompt, and all three are overwritten only when a
        // non-blank label exists.
        var textColorId = R.color.text_default
        var chipBackgroundColorId = R.color.window_background
        var iconTintId = R.color.icon

        // A whitespace-only label such as "  " counts as missing and shows the prompt.
        val label = if (plan?.label.isNullOrBlank()) {
            resources.getString(R.string.consumption_plan_add_label)
        } else {
            textColorId = R.color.window_background
            chipBackgroundColorId = R.color.chip_highlighted_background
            iconTintId = R.color.window_background
            plan?.label
        }

        text = label.orEmpty()
        // ColorStateList.valueOf applies the same colour to every chip state.
        setTextColor(ContextCompat.getColor(context, textColorId))
        chipBackgroundColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, chipBackgroundColorId))
        chipIconTint =
            ColorStateList.valueOf(ContextCompat.getColor(context, iconTintId))
    }

    @JvmStatic
    @BindingAdapter("convergentPlanContent")
    fun TextView.setConvergentPlanContent(plan: Plan?) {
        // Every subplan falls into exactly one count, and a null plan or subplan list gives 0 for
        // both.
        val mobileSubplansCount = plan?.subplans?.count { it.isMobilePlan() } ?: 0
        val homeSubplansCount = plan?.subplans?.count { !it.isMobilePlan() } ?: 0

        // For example, 2 mobile and 1 home subplans select the plural resource by the mobile count
        // 2 and format it with 2 and 1. A single kind uses a plain string, and zero subplans gives
        // empty text.
        text = when {
            mobileSubplansCount > 0 && homeSubplansCount > 0 ->
                resources.getQuantityString(
                    R.plurals.consumption_plan_with_mobile_and_home_subplans,
                    mobileSubplansCount,
                    mobileSubplansCount,
                    homeSubplansCount
                )

            mobileSubplansCount > 0 && homeSubplansCount == 0 ->
                resources.getString(
                    R.string.consumption_plan_with_mobile_subplans_only,
                    mobileSubplansCount
                )

            mobileSubplansCount == 0 && homeSubplansCount > 0 ->
                resources.getString(
                    R.string.consumption_plan_with_home_subplans_only,
                    homeSubplansCount
                )

            else -> ""
        }
    }

    @BindingAdapter("planType")
    @JvmStatic
    fun TextView.setPlanType(plan: Plan?) {
        // A null plan gets the home type, just like any plan that is not mobile.
        text = resources.getString(
            plan?.let {
                if (plan.isMobilePlan()) R.string.consumption_mobile_plan_type
                else R.string.consumption_home_plan_type
            } ?: R.string.consumption_home_plan_type
        )
    }
}
