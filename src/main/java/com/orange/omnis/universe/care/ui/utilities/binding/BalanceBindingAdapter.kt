/*
 * Data binding adapters that push a Balance into balance views: a label, a value layout, a gauge's
 * progress and colours, plus a container's background and minimum width. Generated binding code
 * calls each static extension with the bound attribute value. For a null balance, every balance
 * adapter leaves its view untouched except the name, which becomes empty. The value layout takes
 * one of two paths: it shows call balances in seconds, minutes or hours as durations when
 * convertCallBalances is on, and otherwise sets the raw value, initial value and unit. It then
 * sets the format and title either way.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.ui.Duration
import com.orange.omnis.ui.component.BalanceValueLayout
import com.orange.omnis.ui.component.gauge.Gauge
import com.orange.omnis.ui.component.gauge.HorizontalGauge
import com.orange.omnis.ui.extension.screenWidthInPx
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.R
import com.orange.omnis.universe.care.ui.utilities.extension.getColor
import com.orange.omnis.universe.care.ui.utilities.extension.getInitialValue
import com.orange.omnis.universe.care.ui.utilities.extension.getLegend
import com.orange.omnis.universe.care.ui.utilities.extension.getProgressPercent
import com.orange.omnis.universe.care.ui.utilities.extension.getUnit
import com.orange.omnis.universe.care.ui.utilities.extension.getValue
import com.orange.omnis.universe.care.ui.utilities.extension.valueFormat
import com.orange.omnis.universe.care.ui.utilities.extension.getValueType
import com.orange.omnis.universe.care.ui.utilities.extension.isBounded

@Suppress("TooManyFunctions")
object BalanceBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["balanceName"])
    fun TextView.setBalanceName(balance: Balance?) {
        // Falls back in order: the balance's own name unless it is null or blank, then the
        // category name, then the unit type's legend, then an empty string.
        text = balance?.name.takeIf { !it.isNullOrBlank() }
                ?: (balance?.balanceCategory)?.name
                ?: (balance?.balanceCategory?.unitType)?.getLegend(context)
                ?: ""
    }

    @JvmStatic
    @BindingAdapter(value = ["balance"])
    fun BalanceValueLayout.setBalance(balance: Balance?) {
        balance?.let {
            val value = balance.getValue(context)
            // A missing value counts as 0.0, so the duration check can still run.
            val valueAsDouble = value?.toDouble() ?: 0.0

            // Call balances in time units are shown as a duration when the configuration asks for it
            (valueAsDouble to balance.getUnit(context))
                    .takeIf {
                        balance.balanceCategory.unitType == DomainUnit.Type.CALL &&
                                it.second in listOf(DomainUnit.SEC(), DomainUnit.MIN(), DomainUnit.HOUR()) &&
                                omnisConfiguration.careConfiguration.defaultConfiguration
                                        .balancesConfiguration.convertCallBalances
                    }
                    ?.let { (balanceValue, unit) ->
                        unit ?: return@let null
                        // Only bounded balances get an initial duration; for unbounded ones
                        // initialValue stays null and setBalanceDuration gets no initial duration.
                        val initialValue = if (balance.isBounded) {
                            balance.getInitialValue(context)?.toDouble()
                        } else null

                        // If fromQuantity returns null, the run block falls back to the plain
                        // value, initial value and unit, as on the non-converted path.
                        Duration.fromQuantity(Quantity(balanceValue, unit))?.also { duration ->
                            val initialDuration = initialValue?.let {
                                Duration.fromQuantity(Quantity(it, unit))
                            }

                            setBalanceDuration(
                                    duration = duration,
                                    initialDuration = initialDuration,
                                    hoursUnit = DomainUnit.HOUR(),
                                    minutesUnit = DomainUnit.MIN(),
                                    secondsUnit = DomainUnit.SEC()
                            )
                        } ?: run {
                            setBalanceValue(balance.getValue(context))
                            setBalanceInitialValue(balance.getInitialValue(context))
                            setBalanceUnit(balance.getUnit(context) ?: DomainUnit.OTHER(""))
                        }
                    } ?: run {
                // Reached when the balance is not a convertible call balance, or when the unit is
                // null; a null unit becomes DomainUnit.OTHER.
                setBalanceValue(balance.getValue(context))
                setBalanceInitialValue(balance.getInitialValue(context))
                setBalanceUnit(balance.getUnit(context) ?: DomainUnit.OTHER(""))
            }

            // Format and title are set after both paths, so they apply whether or not the value
            // became a duration.
            setBalanceValueFormat(balance.valueFormat)

            val title = with(resources) {
                // Any value type other than CONSUMED gets the remaining-value title.
                if (balance.getValueType(context) == BalanceValueType.CONSUMED) getString(R.string.balance_consumed_value)
                else getString(R.string.balance_remaining_value)
            }

            setBalanceValueType(title)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["gaugeProgress"])
    fun HorizontalGauge.setGaugeProgress(balance: Balance?) {
        balance?.let {
            gaugeProgressPercent = balance.getProgressPercent(context)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["balanceGaugeColor"])
    fun Gauge.setBalanceGaugeColor(balance: Balance?) {
        balance?.let {
            // The progress colour depends only on the category's unit type, while the unfilled
            // track always uses empty_gauge.
            progressColor = balance.balanceCategory.unitType.getColor(context)
            strokeColor = ContextCompat.getColor(context, R.color.empty_gauge)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["balanceBackground"])
    fun ConstraintLayout.setBalanceBackground(isPass: Boolean?) {
        // False or null leaves the current background in place instead of resetting it.
        if (isPass == true) {
            background = ContextCompat.getDrawable(context, R.drawable.shape_square_corner_rect)
        }
    }

    // Half of the screen width left after three spacings
    @JvmStatic
    @BindingAdapter(value = ["balanceMinWidth"])
    fun ConstraintLayout.setBalanceMinWidth(applyMinWidth: Boolean) {
        if (applyMinWidth) {
            // Each spacing adds one extra pixel; for example, a 1080 px screen with 8 px spacing
            // gives (1080 - 27) / 2 = 526 px after integer division.
            minWidth = (context.screenWidthInPx - (context.resources.getDimensionPixelSize(R.dimen.spacing_xs) + 1) * 3) / 2
        }
    }
}
