/*
 * Turns consumption history data into values the chart screen can show: title, icon and color
 * resources for each type, formatted dates, displayed usage amounts, and legend entries.
 * toConsumptionHistoryUiData brings these together. It first finds the largest monthly total. It
 * then builds one chart per month, with bar and section heights sized as a share of that maximum
 * and scaled to maxBarHeightInDp. The type mappings written as when expressions without an else
 * branch must cover every enum constant, so a new constant will not compile until each of them
 * maps it.
 */
package com.orange.omnis.library.consumptionhistory.ui.extension

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.library.consumptionhistory.data.model.ConsumptionHistoryMappedData
import com.orange.omnis.library.consumptionhistory.data.model.ConsumptionType
import com.orange.omnis.library.consumptionhistory.data.model.MonthlyConsumption
import com.orange.omnis.library.consumptionhistory.data.model.UsedResourceType
import com.orange.omnis.library.consumptionhistory.ui.R
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryChart
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryChartSection
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryLegendEntity
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryUiData
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.domain.getPreconizedUnit

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.ceil

/**
 * Gives the card title for each consumption type, one string for each of the three constants.
 */
@get:StringRes
internal val ConsumptionHistoryMappedData.titleRes: Int get() {
    return when (consumptionType) {
        ConsumptionType.VOICE -> R.string.consumption_call
        ConsumptionType.DATA -> R.string.consumption_data
        ConsumptionType.MESSAGES -> R.string.consumption_message
    }
}

@Suppress("UsePropertyAccessSyntax")
@StringRes
internal fun UsedResourceType.getTitleRes(): Int {
    return when (this) {
        UsedResourceType.VOICE_INTERNAL_NETWORK -> {
            R.string.consumption_detail_tab_minutes_within_orange_networks_in_SR
        }

        UsedResourceType.VOICE_EXTERNAL -> {
            R.string.consumption_detail_tab_minutes_to_other_networks_in_SR
        }

        UsedResourceType.DATA -> {
            R.string.consumption_detail_tab_data_usage
        }

        UsedResourceType.SMS -> {
            R.string.consumption_detail_tab_number_of_sms
        }

        UsedResourceType.MMS -> {
            R.string.consumption_detail_tab_number_of_mms
        }
    }
}

/**
 * Formats the date with the pattern held in consumption_history_date_time_format, in the device
 * default locale, then places the result inside the consumption_as_of template.
 */
internal fun Date.formatAccordingConsumptionDetailsRequirements(
    context: Context,
): String {
    val sdf = SimpleDateFormat(
        context.getString(R.string.consumption_history_date_time_format),
        Locale.getDefault()
    )
    val dateTimeFormatted = sdf.format(this)

    return context.getString(R.string.consumption_as_of, dateTimeFormatted)
}

/**
 * Chart sections and legend entries both take their color from here, so the two always match.
 */
@ColorRes
internal fun UsedResourceType.getColorBasedByType(): Int = when (this) {
    UsedResourceType.VOICE_INTERNAL_NETWORK -> {
        R.color.consumption_type_voice_internal
    }

    UsedResourceType.VOICE_EXTERNAL -> {
        R.color.consumption_type_voice_external
    }

    UsedResourceType.DATA -> {
        R.color.consumption_type_data
    }

    UsedResourceType.SMS -> {
        R.color.consumption_type_sms
    }

    UsedResourceType.MMS -> {
        R.color.consumption_type_mms
    }
}

/**
 * Returns null for a month with no used resources. Otherwise it sums the amounts of all resources
 * but uses the unit and type of the first resource only.
 */
internal fun MonthlyConsumption.getDisplayedUsage(): Quantity? {
    val usageForMonth = usedResources.firstOrNull() ?: return null
    var result = Quantity(getTotalUsage(), DomainUnit.fromValue(usageForMonth.unit))

    when (usageForMonth.usedResourceType) {
        // Voice is converted to minutes. Anything under one minute shows as 0, and larger values
        // are rounded up, so 0.4 becomes 0.0 and 2.1 becomes 3.0.
        UsedResourceType.VOICE_INTERNAL_NETWORK, UsedResourceType.VOICE_EXTERNAL -> {
            val resultValueRoundedInMin =
                result.convert(domainUnit = DomainUnit.MIN()).value.let { value ->
                    if (value < 1) 0.0 else ceil(value)
                }
            result = Quantity(resultValueRoundedInMin, DomainUnit.MIN())
        }
        // Data is converted to whatever unit getPreconizedUnit picks for this quantity, while SMS
        // and MMS keep their original unit.
        UsedResourceType.DATA -> result = result.convert(domainUnit = result.getPreconizedUnit())
        else -> {}
    }

    return result
}

@DrawableRes
internal fun ConsumptionHistoryMappedData.getIconRes(): Int {
    return when (consumptionType) {
        ConsumptionType.VOICE -> R.drawable.ic_consumption_call
        ConsumptionType.DATA -> R.drawable.ic_consumption_data
        ConsumptionType.MESSAGES -> R.drawable.ic_consumption_messages
    }
}

/**
 * Flattens every month's used resources into color and title pairs, and distinct drops pairs that
 * compare equal. A null monthlyConsumptionInfo gives an empty list.
 */
internal fun ConsumptionHistoryMappedData.getLegend(): List<ConsumptionHistoryLegendEntity> {
    return monthlyConsumptionInfo?.map { month ->
        month.usedResources
    }?.flatMap { month ->
        month
    }?.map { month ->
        ConsumptionHistoryLegendEntity(
            color = month.usedResourceType.getColorBasedByType(),
            description = month.usedResourceType.getTitleRes()
        )
    }?.distinct() ?: listOf()
}

/**
 * The Z in the input pattern is a quoted literal, so no time zone is read from the text and
 * parsing uses the default zone. The result is the start day and month, a dash line, then the end;
 * a null parse gives an empty side.
 */
internal fun MonthlyConsumption.getMonthFormatted(): String {
    val sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    val formatter = SimpleDateFormat("dd.MM.")
    val startDate = sdfInput.parse(startDateTime)?.let { date ->
        formatter.format(date)
    }.orEmpty()
    val endDate = sdfInput.parse(endDateTime)?.let { date ->
        formatter.format(date)
    }.orEmpty()
    return startDate + "\n-\n" + endDate
}

/**
 * Gives 0.0 for a month with no resources.
 */
internal fun MonthlyConsumption.getTotalUsage(): Double = usedResources.sumOf { it.amount }

/**
 * Only data usage shows a unit; voice, SMS, MMS and months with no resources return false.
 */
internal fun MonthlyConsumption.isUnitDisplayed() =
    when (usedResources.firstOrNull()?.usedResourceType) {
        UsedResourceType.VOICE_INTERNAL_NETWORK -> false
        UsedResourceType.VOICE_EXTERNAL -> false
        UsedResourceType.DATA -> true
        null -> false
        else -> false
    }

internal fun ConsumptionHistoryMappedData.toConsumptionHistoryUiData(
    context: Context,
    maxBarHeightInDp: Int,
): ConsumptionHistoryUiData {
    // Largest monthly total, or 0.0 when the list is null or empty.
    val maxCurrentUsage = monthlyConsumptionInfo
        ?.map { month -> month.getTotalUsage() }
        ?.iterator()
        ?.let { iterator ->
            var max: Double = if (iterator.hasNext()) iterator.next() else return@let null
            while (iterator.hasNext()) {
                max = maxOf(max, iterator.next())
            }
            max
        } ?: 0.0

    return ConsumptionHistoryUiData(
        icon = getIconRes(),
        title = titleRes,
        charts = monthlyConsumptionInfo?.map { month ->
            val usage = month.getDisplayedUsage()?.value ?: 0.0
            // For data, the suffix is a space followed by the unit's display text; every other
            // type appends consumption_history_empty instead.
            val unit = if (month.isUnitDisplayed()) {
                (month.getDisplayedUsage()?.unit)?.let { domainUnit ->
                    " ${domainUnit.getDisplayedValue(context)}"
                } ?: ""
            } else {
                context.getString(R.string.consumption_history_empty)
            }
            // The usage label keeps at most one decimal, so 3.0 becomes "3" and 1.46 becomes
            // "1.5", followed by the unit suffix.
            ConsumptionHistoryChart(
                usageFormatted = usage.run {
                    DecimalFormat("0.#").format(this)
                } + unit,
                // Share of the highest monthly usage, scaled to the maximum bar height
                chartHeight = if (usage == 0.0) {
                    // A month whose displayed usage is zero gets no bar. For example, a total of 5
                    // with a maximum of 20 and 200 dp gives 5 / 0.2 = 25, then 25 * 200 / 100 = 50
                    // dp.
                    0.0
                } else {
                    (month.getTotalUsage() / (maxCurrentUsage / 100.0) * maxBarHeightInDp / 100.0)
                },
                chartSections = month.usedResources.map { usageForMonth ->
                    ConsumptionHistoryChartSection(
                        sectionHeight = if (maxCurrentUsage == 0.0) {
                            // With no usage in any month the maximum is 0.0, and this branch
                            // avoids dividing by zero.
                            0.0
                        } else {
                            // Each section uses the same scale as its bar, so amounts of 3 and 2
                            // in the example above give 30 dp and 20 dp, which add up to the 50 dp
                            // bar.
                            usageForMonth.amount / (maxCurrentUsage / 100.0) * maxBarHeightInDp / 100.0
                        },
                        color = usageForMonth.usedResourceType.getColorBasedByType(),
                    )
                },
                monthFormatted = month.getMonthFormatted(),
            )
        },
        chartsLegend = getLegend()
    )
}
