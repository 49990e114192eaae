/*
 * Derives display data for a Balance: which value (remaining or consumed) to show, in which unit,
 * the matching number, its initial total and a gauge percentage. getValueType is the pivot: it
 * combines the Kodein-provided configuration switch and user preference with which quantities are
 * present, and getValue, getUnit and getProgressPercent branch on its result. getUnit picks a
 * common unit so the displayed consumed and remaining values can be summed and compared.
 * Properties marked UnstableFeatureMarker pass a null context, which ignores both the preference
 * and the switch.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import android.content.Context
import annotations.UnstableFeatureMarker
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.DomainUnit.Type
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.component.BalanceValueLayout
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CallUnit
import com.orange.omnis.universe.care.domain.DataUnit
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Balances whose id contains any of these entries, ignoring case, never show the value type chip.
 */
val ignoreChipForBalanceIdsList = listOf("outOfMainOffer")

/**
 * Return the number format (integer with Nb used + Nb remaining or just Nb remaining) to use to display the balance.
 */
val Balance.valueFormat: BalanceValueLayout.ValueFormat
    get() {
        return if (isBounded) {
            BalanceValueLayout.ValueFormat.INTEGER_WITH_INITIAL_VALUE
        } else {
            BalanceValueLayout.ValueFormat.NUMBER
        }
    }

/**
 * Return whether this balance is bounded or not. A balance is considered as bounded when its consumed and remaining
 * values are both known.
 */
val Balance.isBounded: Boolean
    get() = consumedValue != null && remainingValue != null

/**
 * Return whether this balance is eligible to be added to user's favorites.
 *
 * Favorite balances are a subset of standard ones, so non-standard balances can never be favorites.
 *
 * Other balance groups that prevent a balance from being favorite are:
 * - [BalanceGroup.FEATURED]
 * - [BalanceGroup.MAIN]
 */
val Balance.isFavoriteAllowed: Boolean
    get() = BalanceGroup.STANDARD in groups && BalanceGroup.FEATURED !in groups && BalanceGroup.MAIN !in groups

/**
 * Get the color of this balance based on the unit type of its balance category.
 */
fun Balance.getColor(context: Context): Int = balanceCategory.unitType.getColor(context)

/**
 * Get the legend of this balance based on the unit type of its balance category.
 */
fun Balance.getLegend(context: Context): String = balanceCategory.unitType.getLegend(context)

/**
 * For the main balance, a bounded balance needs the display switch while an unbounded one needs a
 * consumed quantity; other balances need the switch or a CONSUMED value type. Unlimited balances
 * return false either way.
 */
fun Balance.shouldDisplayValueType(isMainBalance: Boolean, context: Context): Boolean {
    ignoreChipForBalanceIdsList.forEach { preFix ->
        if (id.contains(preFix, true)) return false
    }
    val shouldDisplaySwitch = context.kodein.direct.instance<OmnisConfiguration>().careConfiguration.isConsumptionDisplaySwitchEnabled
    return if (isMainBalance) {
        (!unlimited) && ((isBounded && shouldDisplaySwitch) || (!isBounded && consumedQuantity != null))
    } else (!unlimited) && (shouldDisplaySwitch || (getValueType(context) == BalanceValueType.CONSUMED))

}

/**
 * The preferred CONSUMED type wins only when the switch is on and a consumed value exists;
 * otherwise remaining beats consumed. With a null context both lookups give nothing, so a balance
 * with both values yields REMAINING, and a null receiver yields UNKNOWN.
 */
fun Balance?.getValueType(context: Context?): BalanceValueType {
    val preferredValueType = context?.let {
        it.kodein.direct.instanceOrNull<CareUiPreferences>()?.preferredBalanceValueType
    }
    val shouldDisplaySwitch = context?.kodein?.direct?.let {
        it.instance<OmnisConfiguration>()?.careConfiguration?.isConsumptionDisplaySwitchEnabled
    }.orFalse()

    return when {
        (shouldDisplaySwitch && preferredValueType == BalanceValueType.CONSUMED && this?.consumedValue != null) -> BalanceValueType.CONSUMED
        this?.remainingValue != null -> BalanceValueType.REMAINING
        this?.consumedValue != null -> BalanceValueType.CONSUMED
        else -> BalanceValueType.UNKNOWN
    }
}

@UnstableFeatureMarker
val Balance.valueType: BalanceValueType
    get() = getValueType(null)

/**
 * Raw numbers in each quantity's own unit, before any conversion.
 */
val Balance.consumedValue: Double? get() = consumedQuantity?.value
val Balance.remainingValue: Double? get() = remainingQuantity?.value

/**
 * Sums both values in the common unit from getUnit; for calls the sum is floored, e.g. 12.5 plus
 * 30.7 gives 43.0 instead of 43.2.
 */
fun Balance.getInitialValue(context: Context?): Double? {
    val consumed = getDisplayedConsumedValue(context)
    val remaining = getDisplayedRemainingValue(context)
    return if (consumed != null && remaining != null) {
        val rawValue = consumed + remaining
        if (balanceCategory.unitType == Type.CALL) floor(rawValue) else rawValue
    } else null
}

@UnstableFeatureMarker
val Balance.initialValue: Double?
    get() = getInitialValue(null)

/**
 * The gauge fill is the shown value's share of the total, e.g. consumed 30 and remaining 70 give
 * 70 for REMAINING and 30 for CONSUMED. Unlimited balances read full when showing remaining and
 * empty when showing consumed.
 */
fun Balance.getProgressPercent(context: Context?): Int {
    val consumed = getDisplayedConsumedValue(context)
    val remaining = getDisplayedRemainingValue(context)
    return when (getValueType(context)) {
        BalanceValueType.REMAINING -> {
            if (!unlimited) {
                consumed?.let {
                    ((remaining?.takeIf { it > 0 }?.let {
                        (it / (consumed + it) * 100).roundToInt()
                    } ?: 0))
                } ?: run {
                    // Without a consumed value there is no total, so the gauge is empty only for
                    // exactly zero remaining and full otherwise.
                    if (remaining == 0.0) 0 else 100
                }
            } else 100
        }
        BalanceValueType.CONSUMED -> {
            if (!unlimited) {
                remaining?.let {
                    (consumed?.takeIf { it > 0 }?.let { (it / (remaining + it) * 100).roundToInt() } ?: 0)
                } ?: 0
            } else 0
        }
        BalanceValueType.UNKNOWN -> 0
    }
}

@UnstableFeatureMarker
val Balance.progressPercent: Int
    get() = getProgressPercent(null)

fun Balance.getValue(context: Context?): Double? = when (getValueType(context)) {
    BalanceValueType.REMAINING -> getDisplayedRemainingValue(context)
    BalanceValueType.CONSUMED -> getDisplayedConsumedValue(context)
    BalanceValueType.UNKNOWN -> null
}

@UnstableFeatureMarker
val Balance.value: Double?
    get() = getValue(null)

/**
 * Only credit balances carry a prefixed unit, and only when the currency configuration puts the
 * currency first.
 */
fun Balance.isUnitPrefixed(omnisConfiguration: OmnisConfiguration): Boolean = omnisConfiguration.currencyConfiguration.isCurrencyPrefixed && balanceCategory.unitType == Type.CREDIT

/**
 * When a data or call balance has two different units, returns the one with more bytes or seconds,
 * so the other quantity is converted into it; on equal counts the remaining unit wins. If either
 * unit is unknown to DataUnit or CallUnit the result is null. Otherwise returns the unit of the
 * quantity getValueType selects.
 */
fun Balance.getUnit(context: Context?): DomainUnit? {
    val localRemainingUnit = remainingQuantity?.unit
    val localConsumedUnit = consumedQuantity?.unit
    val isLossyConversionToAvoid = listOf(Type.DATA, Type.CALL).contains(balanceCategory.unitType) && localRemainingUnit != null && localConsumedUnit != null && localRemainingUnit != localConsumedUnit
    return if (isLossyConversionToAvoid) when (balanceCategory.unitType) {
        Type.DATA -> {
            val consumed = DataUnit.fromDomainUnit(localConsumedUnit)
            val remaining = DataUnit.fromDomainUnit(localRemainingUnit)
            if (consumed == null || remaining == null) null else {
                if (consumed.bytesCount > remaining.bytesCount) localConsumedUnit else localRemainingUnit
            }
        }
        Type.CALL -> {
            val consumed = CallUnit.fromDomainUnit(localConsumedUnit)
            val remaining = CallUnit.fromDomainUnit(localRemainingUnit)
            if (consumed == null || remaining == null) null else {
                if (consumed.secondsCount > remaining.secondsCount) localConsumedUnit else localRemainingUnit
            }
        }
        else -> null
    } else when (getValueType(context)) {
        BalanceValueType.REMAINING -> localRemainingUnit
        BalanceValueType.CONSUMED -> localConsumedUnit
        BalanceValueType.UNKNOWN -> null
    }
}

@UnstableFeatureMarker
val Balance.unit: DomainUnit?
    get() = getUnit(null)

/**
 * Converts the remaining quantity into the unit from getUnit; when either is null it falls back to
 * the raw remaining value in its own unit.
 */
private fun Balance.getDisplayedRemainingValue(context: Context?) = (remainingQuantity to getUnit(context))
        .takeIf { (quantity, unit) -> quantity != null && unit != null }
        ?.let { (qty, unit) -> qty!!.convert(unit!!).value }
        ?: remainingValue
private fun Balance.getDisplayedConsumedValue(context: Context?) = (consumedQuantity to getUnit(context))
        .takeIf { (quantity, unit) -> quantity != null && unit != null }
        ?.let { (qty, unit) -> qty!!.convert(unit!!).value }
        ?: consumedValue
