/*
 * Data-binding adapters that render ValidityData, or a single date, as date text, a status icon
 * and a remaining-days line. Every ValidityData adapter gives the same precedence: a disconnection
 * date wins, then the expired flag decides. Two adapters write the first and second parts of the
 * same TwoStylesTextView, and each turns its part red on its own condition. Dates are formatted
 * with the date_format resource in Locale.US.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.orange.myorange.validity_offer_domain.ValidityData
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.component.TwoStylesTextView
import com.orange.omnis.universe.care.ui.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ValidityBindingAdapter {

    @JvmStatic
    @BindingAdapter("validityDate")
    fun TextView.setValidityDate(date: Date?) {
        val dateFormat = context.getString(R.string.date_format)
        // A null date sets the text to null, which clears the view.
        text = date?.let {
            val formattedDate = SimpleDateFormat(dateFormat, Locale.US).format(it)
            context.getString(R.string.consumption_plan_validity_date, formattedDate)
        }
    }

    /**
     * This shares the validityDate attribute with the TextView adapter above and is told apart by
     * its view type. With requireAll, it runs only when the layout also sets quantityFormatter.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["validityDate", "quantityFormatter"],
        requireAll = true
    )
    fun TwoStylesTextView.setValidityDate(
        validityData: ValidityData?,
        quantityFormatter: QuantityFormatter?
    ) {
        validityData?.let {
            val str = when {
                // The branch order sets precedence: a disconnection date beats expiry, and only
                // expired data falls through to the bundledNumber choice.
                validityData.disconnectionDate != null -> {
                    val dateFormat = resources.getString(com.orange.omnis.ui.R.string.date_format)
                    // When a balance is present, it is rendered through quantityFormatter into the
                    // disconnection message. Without a balance, the message has no quantity.
                    validityData.formattedBalance?.let { formattedBalance ->
                        resources.getString(
                            R.string.consumption_plan_validity_disconnection_date,
                            quantityFormatter?.getDisplayableString(context, formattedBalance, true),
                            validityData.disconnectionDate?.let { date ->
                                SimpleDateFormat(
                                    dateFormat,
                                    Locale.US
                                ).format(date)
                            } ?: ""
                        )
                    } ?: run {
                        resources.getString(
                            R.string.consumption_plan_validity_disconnection_date_without_quantity,
                            validityData.disconnectionDate?.let {
                                SimpleDateFormat(dateFormat, Locale.US).format(it)
                            } ?: ""
                        )
                    }
                }

                // Data that is still active shows its expiry date, and a null expiry date formats
                // as an empty string.
                !validityData.expired -> {
                    resources.getString(
                        R.string.consumption_plan_validity_expiry_date,
                        resources.getString(com.orange.omnis.ui.R.string.date_format)
                            .let { dateFormat ->
                                validityData.expiryDate?.let {
                                    SimpleDateFormat(
                                        dateFormat,
                                        Locale.US
                                    ).format(it)
                                } ?: ""
                            }
                    )
                }

                // Expired data without a disconnection date picks one of two due messages
                // depending on bundledNumber.
                validityData.bundledNumber -> {
                    resources.getString(R.string.consumption_plan_validity_subscription_due)
                }

                else -> {
                    resources.getString(R.string.consumption_plan_validity_subscription_due_recharge)
                }
            }
            firstText = str

            // Red is applied only for expired data without a disconnection date, which covers the
            // two due-message branches.
            if (validityData.expired && validityData.disconnectionDate == null) {
                setFirstStyle(R.style.OmnisBody2Red)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("validityDataIcon")
    fun ImageView.setValidityDataIcon(validityData: ValidityData?) {
        // A null validityData reaches the else branch and gets ic_validity with no tint.
        if (validityData?.disconnectionDate != null) {
            setImageResource(R.drawable.ic_warning)
        } else {
            setImageResource(R.drawable.ic_validity)
            // mutate() keeps the red tint from reaching other drawables that share this resource's
            // state.
            if (validityData?.expired.orFalse()) {
                DrawableCompat.setTint(
                    drawable.mutate(),
                    ContextCompat.getColor(context, R.color.functional_red)
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("validityRemainingDays")
    fun TwoStylesTextView.setValidityRemainingDays(
        validityData: ValidityData?
    ) {
        validityData?.let {
            // This uses the same active condition as the expiry-date branch, and in any other case
            // secondText is left as it was.
            if (!validityData.expired && validityData.disconnectionDate == null) {
                // A value of 1 shows the end-today message, while 0 or 2 go through the count
                // format.
                secondText = if (validityData.remainingDays == 1) {
                    resources.getString(R.string.consumption_plan_validity_endtoday)
                } else {
                    resources.getString(
                        R.string.consumption_plan_validity_remaining_days,
                        validityData.remainingDays
                    )
                }

                // Five or fewer days, such as 3, turn the second text red, while 6 keeps its
                // current style.
                if (validityData.remainingDays <= 5) {
                    setSecondStyle(R.style.OmnisBody2Red)
                }
            }
        }
    }
}
