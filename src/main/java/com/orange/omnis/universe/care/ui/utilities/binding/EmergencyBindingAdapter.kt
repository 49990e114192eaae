/*
 * Turns emergency-service domain values into text, text styling and icons on views through data
 * binding adapters. Every adapter branches on whether the service type is CREDIT; any other type,
 * or a null service, takes the bundle path with bundle string resources. The subscription-result
 * adapter sets the headline from the error first, then sets the secondary line built by the
 * private helper. The helper prefers a message derived from an info error and only otherwise
 * formats the service price with the QuantityFormatter.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.content.Context
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.component.ActionResultLayout
import com.orange.omnis.ui.component.IconLayout
import com.orange.omnis.universe.care.domain.EmergencyService
import com.orange.omnis.universe.care.domain.EmergencyServiceFee
import com.orange.omnis.universe.care.domain.EmergencyServiceType
import com.orange.omnis.universe.care.ui.R

import androidx.core.widget.TextViewCompat

import androidx.core.content.ContextCompat

@InternalApi
object EmergencyBindingAdapter {
    /**
     * Builds the secondary line under a subscription result. A non-null info error always wins:
     * ResourceNotFound gives R.string.empty, UserNotEligible gives the credit or bundle
     * eligibility text, and any other error gives the generic unknown-error info. Only a null info
     * falls through to the price sentence below.
     */
    private fun getActionResultInfo(
        context: Context,
        emergencyService: EmergencyService?,
        info: OmnisError?,
        quantityFormatter: QuantityFormatter?
    ): String {
        val infoMessage = info?.let {
            context.getString(
                when (it) {
                    is OmnisError.ResourceNotFound -> R.string.empty
                    is OmnisError.UserNotEligible -> {
                        // A null service fails this check and gets the bundle eligibility text.
                        if (emergencyService?.type == EmergencyServiceType.CREDIT) {
                            R.string.consumption_emergency_credit_subscription_eligibility_conditions
                        } else {
                            R.string.consumption_emergency_bundle_subscription_eligibility_conditions
                        }
                    }
                    else -> R.string.consumption_emergency_subscription_unknown_error_info
                }
            )
        }
        return infoMessage ?: run {
            // Inside this branch the smart cast makes emergencyService non-null. A CREDIT service
            // with fees shows getTotalPrice() rather than the bare price; without fees it shows
            // price.
            val (price, stringId) = if (emergencyService?.type == EmergencyServiceType.CREDIT) {
                if (emergencyService.hasFees) {
                    emergencyService.getTotalPrice() to R.string.consumption_emergency_credit_subscription_result_info_fees
                } else {
                    emergencyService.price to R.string.consumption_emergency_credit_subscription_result_info_no_fees
                }
            } else {
                // Bundle services always show the plain price, and only the template changes with
                // fees. The == true comparison is needed because the service may be null here.
                emergencyService?.price to if (emergencyService?.hasFees == true) {
                    R.string.consumption_emergency_bundle_subscription_result_info_fees
                } else {
                    R.string.consumption_emergency_bundle_subscription_result_info_no_fees
                }
            }
            // The formatted price is the template's only format argument; it becomes null when
            // either the price or the formatter is null.
            context.getString(
                stringId,
                price?.let {
                    quantityFormatter?.getDisplayableString(
                        context,
                        it
                    )
                }
            )
        }
    }

    /**
     * With requireAll = false, the adapter runs when either attribute is bound, and a missing one
     * arrives as null. Non-CREDIT or null services leave the text as it was. Reading fees[0]
     * relies on hasFees meaning the fee list has at least one element. For example, a credit
     * service with fees and a formatter shows only the first fee's price, inside the credit-fees
     * template.
     */
    @JvmStatic
    @BindingAdapter(value = ["emergencyCreditFees", "quantityFormatter"], requireAll = false)
    fun TextView.emergencyCreditFees(
        service: EmergencyService?,
        quantityFormatter: QuantityFormatter?
    ) {
        if (service?.type == EmergencyServiceType.CREDIT) {
            text = if (service.hasFees && quantityFormatter != null) {
                context.getString(
                    R.string.consumption_emergency_credit_fees,
                    service.fees[0].price
                        ?.let { quantity ->
                            quantityFormatter.getDisplayableString(context, quantity, true)
                        }
                )
            } else {
                // Also reached when the service has fees but no formatter is bound.
                context.getString(R.string.consumption_emergency_details_nofees)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["emergencyServiceFee", "emergencyServiceType", "quantityFormatter", "isSubscriptionResult"],
        requireAll = false
    )
    /**
     * An unbound isSubscriptionResult arrives from data binding as false. A null fee or formatter
     * returns early, leaving style and text untouched.
     */
    fun TextView.setEmergencyServiceFee(
        fee: EmergencyServiceFee?,
        emergencyServiceType: EmergencyServiceType?,
        quantityFormatter: QuantityFormatter?,
        isSubscriptionResult: Boolean = false
    ) {
        if (fee == null || quantityFormatter == null) {
            return
        }
        // The text appearance is applied before the text and colour are set, so the grey colour
        // set below for free bundle fees comes after the style's colour.
        TextViewCompat.setTextAppearance(
            this@setEmergencyServiceFee,
            if (isSubscriptionResult) {
                R.style.OmnisBody1
            } else {
                R.style.OmnisBody2
            }
        )
        val feetPrice = fee.price?.let { quantity ->
            quantityFormatter.getDisplayableString(context, quantity, true)
        }
        // CREDIT fees show the bare formatted price on the result screen and the credit-fee
        // template elsewhere. Every other type shows the fee label followed by the price, or by
        // the free-fee text.
        text = if (emergencyServiceType == EmergencyServiceType.CREDIT) {
            if (!isSubscriptionResult) {
                context.getString(
                    R.string.consumption_emergency_details_credit_fee,
                    feetPrice
                )
            } else {
                feetPrice
            }
        } else {
            var formattedPrice = feetPrice
            if (fee.isFree) {
                formattedPrice = context.getString(R.string.consumption_emergency_details_free_fee)
                // The grey colour is applied only in this branch.
                setTextColor(ContextCompat.getColor(context, R.color.grey2))
            }
            context.getString(
                R.string.consumption_emergency_details_bundle_fee,
                fee.label,
                formattedPrice
            )
        }
    }

    @JvmStatic
    @BindingAdapter("emergencyServiceIcon")
    fun IconLayout.setEmergencyServiceIcon(
        service: EmergencyService?
    ) {
        // Any non-CREDIT type, including a null service, gets the data icon.
        val iconRes = if (service?.type == EmergencyServiceType.CREDIT) {
            R.drawable.ic_currency_money
        } else {
            R.drawable.ic_data
        }
        setIconDrawable(iconRes)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["emergencySubscriptionResultMessage", "emergencySubscriptionResultInfo", "emergencyService", "quantityFormatter"],
        requireAll = false
    )
    /**
     * The Triple holds, in order, the text for ResourceNotFound, the text for UserNotEligible, and
     * the success message for the service type. A null error selects the success message, and
     * unlisted error types use the shared unknown-error text. For example, a CREDIT service with a
     * null error and a null info shows the credit result message, followed by the credit fees or
     * no-fees info line.
     */
    fun ActionResultLayout.setEmergencySubscriptionResultMessage(
        error: OmnisError?,
        info: OmnisError?,
        emergencyService: EmergencyService?,
        quantityFormatter: QuantityFormatter?
    ) {
        val errorStringIds = if (emergencyService?.type == EmergencyServiceType.CREDIT) {
            Triple(
                R.string.consumption_emergency_credit_subscription_unknown_id_error,
                R.string.consumption_emergency_credit_subscription_eligibility_error,
                R.string.consumption_emergency_credit_subscription_result_message
            )
        } else {
            Triple(
                R.string.consumption_emergency_bundle_subscription_unknown_id_error,
                R.string.consumption_emergency_bundle_subscription_eligibility_error,
                R.string.consumption_emergency_bundle_subscription_result_message
            )
        }
        setActionResultMessage(
            context.getString(
                error?.let {
                    when (it) {
                        is OmnisError.ResourceNotFound -> errorStringIds.first
                        is OmnisError.UserNotEligible -> errorStringIds.second
                        else -> R.string.consumption_emergency_subscription_unknown_error
                    }
                } ?: errorStringIds.third
            )
        )
        setActionResultInfo(
            getActionResultInfo(
                context,
                emergencyService,
                info,
                quantityFormatter
            )
        )
    }
}
