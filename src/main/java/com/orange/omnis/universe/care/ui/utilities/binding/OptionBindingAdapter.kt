/*
 * Turns option domain values into text, text colour and visibility on views through data binding
 * adapters. The subscription and unsubscription adapters share one private helper; it chooses
 * between backend-supplied messages and fixed string resources, depending on a flag that is read
 * as false when null. The pay button and option value adapters leave the view untouched when the
 * option, or its value, is null.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.component.ActionResultLayout
import com.orange.omnis.ui.component.NoResultLayout
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.domain.OptionsFilter
import com.orange.omnis.universe.care.ui.R

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic as b_2

import yl.t_2
import yl.u

import androidx.core.content.ContextCompat as a_2

@InternalApi
object OptionBindingAdapter {

    /**
     * In backend mode, an error's own message is used unless it is null or t_2.t returns true for
     * it, in which case errorResId is used. With no error, the result is successMessage, or ""
     * when that is null too. Otherwise successMessage is ignored: any non-null error maps to
     * errorResId, and a null error maps to successResId.
     */
    private fun getActionResultMessage(context: Context, error: OmnisError?, successMessage: String?, displayMessageFromBackend: Boolean, @StringRes errorResId: Int, @StringRes successResId: Int): String {
        return if (displayMessageFromBackend) {
            error?.let { it.message?.takeUnless { message -> t_2.t(message) } ?: context.getString(errorResId) }
                ?: successMessage ?: ""
        } else {
            context.getString(error?.run { errorResId } ?: successResId)
        }
    }

    @b_2
    @BindingAdapter("noOptionsTitle")
    fun NoResultLayout.setNoOptionsTitle(filter: OptionsFilter?) {
        // The when is an argument expression, so it must cover null and every OptionsFilter
        // constant; adding a constant stops compilation until a branch is added here.
        setNoResultTitle(
            resources.getString(
                when (filter) {
                    null -> R.string.consumption_options_empty
                    OptionsFilter.PERSONAL_OFFERS -> R.string.consumption_personal_offers_empty
                    OptionsFilter.GOOD_DEALS -> R.string.consumption_good_deals_empty
                    OptionsFilter.SOS_DATA -> R.string.consumption_sos_data_empty
                    OptionsFilter.FREE_GOOD_DEALS -> R.string.consumption_free_good_deals_empty
                    OptionsFilter.SPOTLIGHT -> R.string.consumption_spotlight_empty
                }
            )
        )
    }

    /**
     * Both attributes must be bound for this adapter to run. When fromNow is false, the date is
     * ignored and the next-billing text is shown instead. Locale.US keeps the formatted month and
     * day names independent of the device locale.
     */
    @b_2
    @BindingAdapter("optionSubscriptionDate", "fromNow")
    fun TextView.setOptionActivationDate(subscriptionDate: Date, fromNow: Boolean) {
        text = if (fromNow) {
            SimpleDateFormat(resources.getString(R.string.date_format), Locale.US).format(subscriptionDate)
        } else {
            resources.getString(R.string.consumption_option_subscription_result_activation_next_billing)
        }
    }

    @b_2
    @BindingAdapter("optionToPay", "quantityFormatter")
    fun Button.setOptionPayPriceText(option: Option?, quantityFormatter: QuantityFormatter) {
        // Inside run, this is the option, so the button must be named with
        // this@setOptionPayPriceText. A null or free price gets the plain confirm label; otherwise
        // setQuantity renders the price with the subscription button text.
        option?.run {
            if (price == null || isFree) {
                text = resources.getString(R.string.confirm)
            } else {
                TextViewBindingAdapter.setQuantity(this@setOptionPayPriceText, price, quantityFormatter, true, resources.getString(R.string.consumption_option_subscription_btn))
            }
        }
    }

    @b_2
    @BindingAdapter("optionStatus")
    fun TextView.setOptionStatus(option: Option?) {
        // Only ACTIVATED uses the default text colour; every other status, and a null option, is
        // greyed.
        setTextColor(a_2.getColor(context, if (option?.status == Option.Status.ACTIVATED) R.color.text_default else R.color.grey2))
        // Statuses other than the three listed fall back to the option's shortDescription, which
        // may be null.
        text = when (option?.status) {
            Option.Status.ACTIVATED -> resources.getString(R.string.consumption_plan_active_options_status_active)
            Option.Status.ACTIVATION_IN_PROGRESS -> resources.getString(R.string.consumption_plan_active_options_status_activation)
            Option.Status.DEACTIVATION_IN_PROGRESS -> resources.getString(R.string.consumption_plan_active_options_status_deactivation)
            else -> option?.shortDescription
        }
        // Hidden when the text is empty after trimming
        visibility = if (u.O0(text).length > 0) View.VISIBLE else View.GONE
    }

    @b_2
    @BindingAdapter("optionSubscriptionError", "optionSubscriptionSuccessMessage", "displayOptionsManagementMessagesFromBackend")
    fun ActionResultLayout.setOptionSubscriptionResultMessage(error: OmnisError?, successMessage: String?, displayMessageFromBackend: Boolean?) {
        // A null displayMessageFromBackend is treated as false, so the fixed subscription
        // resources are used.
        setActionResultMessage(getActionResultMessage(context, error, successMessage, displayMessageFromBackend == true, R.string.consumption_option_subscription_unknown_error, R.string.consumption_option_subscription_success_info))
    }

    @b_2
    @BindingAdapter("optionUnsubscriptionError", "optionUnsubscriptionSuccessMessage", "displayOptionsManagementMessagesFromBackend")
    fun ActionResultLayout.setOptionUnsubscriptionResultMessage(error: OmnisError?, successMessage: String?, displayMessageFromBackend: Boolean?) {
        // Same rule as subscription, with the unsubscribe error and confirmation resources.
        setActionResultMessage(getActionResultMessage(context, error, successMessage, displayMessageFromBackend == true, R.string.consumption_option_management_unsubscribe_unknown_error, R.string.consumption_option_management_unsubscribe_confirmation))
    }

    @b_2
    @BindingAdapter("optionValue")
    fun TextView.setOptionValue(
        option: Option?
    ) {
        option?.quantity?.value?.let {
            // The pattern keeps at most one decimal digit, and it uses the default locale's
            // decimal separator. For example, 2.0 shows "2", 1.5 shows "1.5", and 0.75 rounds
            // half-even to "0.8".
            val format = DecimalFormat("0.#")
            text = format.format(it)
        }
    }
}
