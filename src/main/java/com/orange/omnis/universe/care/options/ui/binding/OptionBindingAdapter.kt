/*
 * Data-binding adapters that map option data onto views: filter-specific empty titles, activation
 * dates, pay and price labels, status text and colour, subscription and unsubscription result
 * messages, and volume values with their units. Each adapter is @JvmStatic so data binding can
 * call it as a static method. The two result-message adapters share getActionResultMessage and
 * differ only in their string resources. The two volume adapters apply the same seconds-to-minutes
 * threshold, one to the unit label and one to the number.
 */
package com.orange.omnis.universe.care.options.ui.binding

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.component.ActionResultLayout
import com.orange.omnis.ui.component.NoResultLayout
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.extension.getFormattedPrice
import com.orange.omnis.universe.care.options.ui.extension.getPeriodicityAsString
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OptionBindingAdapter {
    /**
     * Strict threshold for both volume adapters: 90 s is shown in minutes, exactly 60 s stays in
     * seconds.
     */
    private const val SECONDS_IN_MINUTE = 60.0

    /**
     * With backend messages enabled the order is: non-blank error message, then the generic error
     * string if an error exists, then a non-blank success message, then the generic success
     * string. E.g. an error with a blank message gives errorResId's text; no error and an empty
     * successMessage gives successResId's text.
     */
    private fun getActionResultMessage(
        context: Context,
        error: OmnisError?,
        successMessage: String?,
        displayMessageFromBackend: Boolean,
        errorResId: Int,
        successResId: Int,
    ): String = if (!displayMessageFromBackend) {
        // With backend messages disabled, only whether an error exists matters; both backend texts
        // are ignored.
        context.getString(if (error == null) successResId else errorResId)
    } else {
        error?.message?.takeIf { it.isNotBlank() } ?: context.getString(errorResId).takeIf { error != null }
            ?: successMessage?.takeIf { it.isNotBlank() } ?: context.getString(successResId)
    }

    @JvmStatic
    @BindingAdapter("noOptionsTitle")
    fun setNoOptionsTitle(view: NoResultLayout, optionsFilter: OptionsFilter?) {
        // The when is exhaustive over the nullable enum, so adding an OptionsFilter value will not
        // compile until it gets an empty-state string here.
        view.setNoResultTitle(
            view.resources.getString(
                when (optionsFilter) {
                    null -> R.string.consumption_options_empty
                    OptionsFilter.PERSONAL_OFFERS -> R.string.consumption_personal_offers_empty
                    OptionsFilter.GOOD_DEALS -> R.string.consumption_good_deals_empty
                    OptionsFilter.SOS_DATA -> R.string.consumption_sos_data_empty
                    OptionsFilter.FREE_GOOD_DEALS -> R.string.consumption_free_good_deals_empty
                    OptionsFilter.SPOTLIGHT -> R.string.consumption_spotlight_empty
                },
            )
        )
    }

    @JvmStatic
    @BindingAdapter("optionSubscriptionDate", "fromNow")
    fun setOptionActivationDate(view: TextView, subscriptionDate: Date, fromNow: Boolean) {
        view.text = if (fromNow) {
            // The pattern comes from resources but is always applied with Locale.US, whatever the
            // device locale.
            SimpleDateFormat(
                view.resources.getString(R.string.date_format),
                Locale.US
            ).format(subscriptionDate)
        } else {
            // When the option does not start now, the date argument is ignored and the
            // next-billing text is shown.
            view.resources.getString(R.string.consumption_option_subscription_result_activation_next_billing)
        }
    }

    @JvmStatic
    @BindingAdapter("optionToPay", "quantityFormatter")
    fun setOptionPayPriceText(view: Button, option: Option?, quantityFormatter: QuantityFormatter) {
        // A null option leaves the button text unchanged.
        option?.let {
            // Paid options get the subscription button label followed by the periodicity text,
            // passed as the prefix for the formatted price.
            if (it.price != null && !it.isFree()) {
                val priceText =
                    view.resources.getString(R.string.consumption_option_subscription_btn) + it.getPeriodicityAsString(
                        view.context
                    )
                with(TextViewBindingAdapter) { view.setQuantity(it.price, quantityFormatter, true, priceText) }
            } else {
                // Free or priceless options show the plain confirm label.
                view.text = view.resources.getString(R.string.confirm)
            }
        }
    }


    @JvmStatic
    @BindingAdapter("optionPrice", "quantityFormatter")
    fun setOptionPrice(view: TextView, option: Option?, quantityFormatter: QuantityFormatter?) {
        // The text is cleared when the formatter, the option or its formatted price is null.
        view.text = quantityFormatter?.let { formatter -> option?.getFormattedPrice(view.context, formatter) }
    }

    @JvmStatic
    @BindingAdapter("optionStatus")
    fun setOptionStatus(view: TextView, option: Option?) {
        // Only ACTIVATED uses the default text colour; every other status, including a null
        // option, is greyed.
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (option?.status == Option.Status.ACTIVATED) {
                    R.color.text_default
                } else {
                    R.color.grey2
                },
            )
        )

        // In-progress and activated statuses show fixed labels; any other status falls back to the
        // option's short description.
        view.text = when (option?.status) {
            Option.Status.ACTIVATION_IN_PROGRESS -> view.resources.getString(R.string.consumption_plan_active_options_status_activation)
            Option.Status.DEACTIVATION_IN_PROGRESS -> view.resources.getString(
                R.string.consumption_plan_active_options_status_deactivation
            )
            Option.Status.ACTIVATED -> view.resources.getString(R.string.consumption_plan_active_options_status_active)
            else -> option?.shortDescription
        }

        // Blank results, e.g. a null or whitespace-only short description, hide the view with
        // GONE.
        view.isVisible = view.text.trim().isNotEmpty()
    }

    @JvmStatic
    @BindingAdapter(
        "optionSubscriptionError", "optionSubscriptionSuccessMessage",
        "displayOptionsManagementMessagesFromBackend"
    )
    /**
     * A null backend-message flag is treated as false, so only resource strings are used.
     */
    fun setOptionSubscriptionResultMessage(
        view: ActionResultLayout,
        error: OmnisError?,
        successMessage: String?,
        displayMessageFromBackend: Boolean?,
    ) {
        view.setActionResultMessage(
            getActionResultMessage(
                context = view.context,
                error = error,
                successMessage = successMessage,
                displayMessageFromBackend = displayMessageFromBackend == true,
                errorResId = R.string.consumption_option_subscription_unknown_error,
                successResId = R.string.consumption_option_subscription_success_info,
            )
        )
    }

    @JvmStatic
    @BindingAdapter(
        value = ["optionUnsubscriptionError", "optionUnsubscriptionSuccessMessage", "displayOptionsManagementMessagesFromBackend"],
    )
    /**
     * Same rules as the subscription adapter, with the unsubscription error and confirmation
     * strings.
     */
    fun setOptionUnsubscriptionResultMessage(
        view: ActionResultLayout,
        error: OmnisError?,
        successMessage: String?,
        displayMessageFromBackend: Boolean?,
    ) {
        view.setActionResultMessage(
            getActionResultMessage(
                context = view.context,
                error = error,
                successMessage = successMessage,
                displayMessageFromBackend = displayMessageFromBackend == true,
                errorResId = R.string.consumption_option_management_unsubscribe_unknown_error,
                successResId = R.string.consumption_option_management_unsubscribe_confirmation,
            )
        )
    }

    @JvmStatic
    @BindingAdapter("optionVolumeUnit")
    fun setOptionVolumeUnit(view: TextView, option: Option?) {
        // A null option or quantity leaves the previous text in place.
        option?.quantity?.let { quantity ->
            val convertedQuantityUnit = when {
                // E.g. 90 SEC shows the minute unit, 45 SEC keeps the second unit.
                quantity.unit == DomainUnit.SEC() && quantity.value > SECONDS_IN_MINUTE -> {
                    DomainUnit.MIN()
                }
                else -> {
                    quantity.unit
                }
            }
            view.text = convertedQuantityUnit.getDisplayedValue(view.context)
        }
    }

    @JvmStatic
    @BindingAdapter("optionVolumeValue")
    fun setOptionVolumeValue(view: TextView, option: Option?) {
        val quantity = option?.quantity
        val convertedQuantity = when {
            // Only CALL quantities in seconds above one minute are converted; otherwise the elvis
            // below keeps the original quantity.
            quantity != null && quantity.unit.type == DomainUnit.Type.CALL && quantity.unit == DomainUnit.SEC() && quantity.value > SECONDS_IN_MINUTE -> {
                quantity.convert(DomainUnit.MIN())
            }
            else -> {
                null
            }
        } ?: quantity

        // With no quantity the text is left unchanged.
        convertedQuantity?.let {
            // CALL values print with no decimals, e.g. 2.4 gives "2"; other values keep at most
            // one decimal, e.g. 0.5 gives "0.5" and 3.0 gives "3".
            view.text = DecimalFormat(
                if (it.unit.type == DomainUnit.Type.CALL) {
                    "#"
                } else {
                    "0.#"
                }
            ).format(it.value)
        }
    }
}
