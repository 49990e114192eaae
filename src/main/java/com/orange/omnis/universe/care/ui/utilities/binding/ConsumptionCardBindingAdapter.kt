package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.isMobilePlan
import com.orange.omnis.domain.user.subplansCount
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.SystemFontSize
import com.orange.omnis.ui.extension.getSystemFontSize
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.extension.getIconResId

object ConsumptionCardBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["consumptionCardBackground"])
    fun ImageView.getConsumptionCardBackground(plan: Plan?) {
        // A null plan gets the window background colour rather than either gradient.
        setImageResource(if (plan == null) R.color.window_background
        else if (plan.hasLightBackground()) R.drawable.selector_white_gradient_bg
        else R.drawable.selector_grey_gradient_bg)
    }

    @JvmStatic
    @BindingAdapter(value = ["consumptionCardTextColor"])
    fun TextView.getConsumptionCardTextColor(plan: Plan?) {
        // A null plan is treated as dark, so its text is white.
        setTextColor(ContextCompat.getColor(context, if (plan.hasLightBackground()) R.color.black else R.color.white))
    }

    // Grouped plans and home plans are shown on a light background
    private fun Plan?.hasLightBackground(): Boolean =
        (this?.subplansCount ?: 0) > 0 || this?.type == Plan.Type.HOME

    @JvmStatic
    @BindingAdapter(value = ["consumptionCardSubtitle", "phoneNumberFormatter"], requireAll = false)
    fun TextView.setConsumptionCardSubtitle(plan: Plan?, phoneNumberFormatter: PhoneNumberFormatter?) {
        val subplansCount = plan?.subplansCount ?: 0
        // Several subplans show a count, while zero or one shows the number. The title instead
        // switches on more than zero subplans.
        if (subplansCount > 1) {
            text = resources.getString(R.string.consumption_card_plans_count, subplansCount)
        } else {
            // Without a formatter the text is null.
            text = phoneNumberFormatter?.format(plan?.msisdn)
            // The spelled-out number for TalkBack is set only when formatting is off or there is
            // no formatter. Otherwise the description is cleared.
            contentDescription = if (phoneNumberFormatter?.isFormattingEnabled == true) null else plan?.msisdn?.talkBackMsisdn()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["consumptionCardExpandIconColor"])
    fun ImageView.setConsumptionCardExpandIconColor(plan: Plan?) {
        val tintColorRes =
            if (plan != null && plan.hasLightBackground().not()) R.color.white_60 else R.color.black_60
        // This tints whatever drawable the view already holds.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, tintColorRes))
    }

    @JvmStatic
    @BindingAdapter(value = ["consumptionCardTitle"])
    fun TextView.setConsumptionCardTitle(plan: Plan?) {
        text = if ((plan?.subplansCount ?: 0) > 0) {
            val mobileCount = plan?.subplans?.count { it.isMobilePlan() } ?: 0
            // Every subplan that is not mobile counts as home.
            val homeCount = plan?.subplans?.count { it.isMobilePlan().not() } ?: 0
            resources.getString(
                if (mobileCount > 0 && homeCount > 0) {
                    R.string.consumption_mobile_home_plan_type
                } else if (mobileCount > 0) {
                    R.string.consumption_mobile_plan_type
                } else {
                    R.string.consumption_home_plan_type
                }
            )
        } else {
            plan?.name
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["consumptionCardIcon"])
    fun ImageView.setConsumptionCardIcon(plan: Plan?) {
        plan?.let {
            // The icon is set before wrapping so that the tint applies to the new drawable.
            setImageResource(it.getIconResId(context))
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(
                wrappedDrawable,
                ContextCompat.getColor(context, if (it.hasLightBackground()) R.color.black else R.color.white)
            )
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["concealableText", "maxSystemFontSize"])
    fun Chip.setConcealableText(concealableText: String, maxSystemFontSize: SystemFontSize) {
        // Above the maximum size the label is hidden and both paddings are zeroed, leaving only
        // the icons. Otherwise the padding shrinks beside a visible chip or close icon.
        val isLargerThanMax = context.getSystemFontSize() > maxSystemFontSize
        text = if (isLargerThanMax) "" else concealableText
        textStartPadding = context.resources.getDimension(
            if (isLargerThanMax) R.dimen.spacing_no else if (chipIcon != null && isChipIconVisible) R.dimen.spacing_xxs else R.dimen.spacing_xs)
        textEndPadding = context.resources.getDimension(
            if (isLargerThanMax) R.dimen.spacing_no else if (closeIcon != null && isCloseIconVisible) R.dimen.spacing_xxs else R.dimen.spacing_xs)
    }
}
