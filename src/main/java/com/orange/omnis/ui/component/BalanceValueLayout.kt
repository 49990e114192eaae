/*
 * Shows a balance as a large number, an optional small trailing text, an optional initial value
 * and a unit, and copies the same text, visibility, size and color onto a RemoteViews built from
 * the same layout once one has been requested. Numbers come in as doubles or durations and are
 * turned into strings held in balanceValue and balanceInitialValue. Most setters end in
 * displayBalanceValue, which groups thousands, trims or pads decimals, puts the unit before or
 * after the number, and rebuilds the accessibility description. Decimal counts depend on whether
 * the current unit is credit-type, so changing the unit reformats the stored double.
 */
package com.orange.omnis.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import annotations.UnstableFeatureMarker

import timber.log.Timber

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.DomainUnit.HOUR
import com.orange.omnis.domain.DomainUnit.MIN
import com.orange.omnis.domain.DomainUnit.OTHER
import com.orange.omnis.domain.DomainUnit.SEC
import com.orange.omnis.domain.DomainUnit.Type
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.ui.DigitFormatter
import com.orange.omnis.ui.Duration
import com.orange.omnis.ui.R
import com.orange.omnis.ui.RemoteViewsProxy
import com.orange.omnis.ui.databinding.BalanceValueComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.systemLocale

import kotlin.math.absoluteValue

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

/**
 * A value display that redraws itself from its stored state. fixedSize picks the Fixed variants of
 * the text styles, and for RemoteViews it also forces 14dp on the small, initial and unit texts.
 */
class BalanceValueLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val fixedSize: Boolean = false
) : ConstraintLayout(context, attrs), KodeinAware, RemoteViewsProxy {

    companion object {

        private val DEFAULT_VALUE_FONT_SIZE = ValueFontSize.SMALL

        private val DEFAULT_VALUE_FORMAT = ValueFormat.NUMBER

        /**
         * Also compared against in setValueTextColor to decide whether RemoteViews gets an
         * explicit color.
         */
        private val DEFAULT_VALUE_TEXT_COLOR = R.color.text_default

        /**
         * When the currency is prefixed, a leading minus is moved from the number onto the
         * prefixed unit.
         */
        private const val BALANCE_VALUE_NEGATIVE_CHAR = '-'
    }

    // The layout editor has no application Kodein, so an empty one is used there
    override val kodein: Kodein = if (isInEditMode) Kodein {} else context.kodein

    /**
     * Supplies the decimal separator, thousands grouping and decimal formatting used by every
     * formatting helper below.
     */
    private val digitFormatter by instance<DigitFormatter>()
    /**
     * Gives the currency decimals count and whether the currency symbol is written before the
     * amount.
     */
    val omnisConfiguration by instance<OmnisConfiguration>()

    /**
     * Inflated into this layout with attach set to true; first touched in init, so inflation
     * happens during construction.
     */
    private val binding by lazy {
        inflateViewBinding(
            BalanceValueComponentBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    /**
     * Stays null until getRemoteViews is called; until then redraws only touch the inflated views.
     */
    private var _remoteViews: RemoteViews? = null

    /**
     * Already formatted text. It is shown only in INTEGER_WITH_INITIAL_VALUE format, but it is
     * added to the content description whenever it is non-null.
     */
    private var balanceInitialValue: String? = null
    /**
     * Source of balanceInitialValue; while null, refreshBalanceInitialValue leaves the string
     * untouched.
     */
    private var balanceInitialValueAsDouble: Double? = null

    /**
     * Displayed unit text. DomainUnit.fromValue also parses it to decide credit-type decimals and
     * prefix placement.
     */
    private var balanceUnit: String? = ""
    private var balanceUnitContentDescription: String? = ""

    private val balanceValue = BalanceValue()
    /**
     * Source of bigValuePart. Cleared for duration text so a unit change cannot overwrite that
     * text with a number.
     */
    private var balanceValueAsDouble: Double? = null
    /**
     * Used only as the last word of the content description.
     */
    private var balanceValueType: String? = null

    private var balanceValueFormat = DEFAULT_VALUE_FORMAT
    private var balanceValueFontSize = DEFAULT_VALUE_FONT_SIZE
    /**
     * Resolved to a color int at construction; XML may replace it in init.
     */
    private var balanceValueTextColor = ContextCompat.getColor(context, DEFAULT_VALUE_TEXT_COLOR)

    init {
        // Text direction follows the system locale, not the view's own context.
        binding.root.layoutDirection =
            TextUtils.getLayoutDirectionFromLocale(resources.configuration.systemLocale)
        // Without XML attributes nothing is drawn until a setter runs.
        attrs?.let {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BalanceValueLayout, 0, 0)
            // The XML value is kept as raw text and no double is stored, so later unit changes do
            // not reformat it.
            balanceValue.bigValuePart = a.getString(R.styleable.BalanceValueLayout_balanceValue)
            balanceInitialValue = a.getString(R.styleable.BalanceValueLayout_balanceInitialValue)
            balanceUnit = a.getString(R.styleable.BalanceValueLayout_balanceUnit)
            // The XML integer is matched against enum ordinals; an unknown value falls back to the
            // default.
            balanceValueFormat = ValueFormat.fromOrdinal(
                a.getInteger(
                    R.styleable.BalanceValueLayout_balanceValueFormat,
                    balanceValueFormat.ordinal
                )
            )
            balanceValueFontSize = ValueFontSize.fromOrdinal(
                a.getInteger(
                    R.styleable.BalanceValueLayout_balanceValueFontSize,
                    balanceValueFontSize.ordinal
                )
            )
            balanceValueTextColor = a.getColor(
                R.styleable.BalanceValueLayout_balanceValueTextColor,
                ContextCompat.getColor(context, DEFAULT_VALUE_TEXT_COLOR)
            )
            displayBalanceValue()
            a.recycle()
        }
    }

    /**
     * Default hour, minute and second units with no initial duration.
     */
    @UnstableFeatureMarker
    fun setBalanceDuration(hours: Int, minutes: Int) {
        setBalanceDuration(Duration(hours, minutes), null, HOUR(), MIN(), SEC())
    }

    /**
     * Display text and spoken description come separately from the unit. refreshBalanceValue
     * reformats a stored double with the new unit's decimals, and the explicit redraw covers the
     * case where no double is stored.
     */
    fun setBalanceUnit(domainUnit: DomainUnit?) {
        balanceUnit = domainUnit?.getDisplayedValue(context)
        balanceUnitContentDescription = domainUnit?.getContentDescription(context)
        refreshBalanceValue()
        displayBalanceValue()
    }

    @UnstableFeatureMarker
    fun setBalanceDuration(hours: Int, minutes: Int, hoursUnit: DomainUnit, minutesUnit: DomainUnit) {
        setBalanceDuration(Duration(hours, minutes), null, hoursUnit, minutesUnit, SEC())
    }

    @UnstableFeatureMarker
    fun setBalanceDuration(
        duration: Duration,
        initialDuration: Duration?,
        hoursUnit: DomainUnit,
        minutesUnit: DomainUnit
    ) {
        setBalanceDuration(duration, initialDuration, hoursUnit, minutesUnit, SEC())
    }

    /**
     * Resetting the small part and the double first keeps a previous duration's seconds text or
     * number from surviving into the new display.
     */
    fun setBalanceDuration(
        duration: Duration,
        initialDuration: Duration?,
        hoursUnit: DomainUnit,
        minutesUnit: DomainUnit,
        secondsUnit: DomainUnit
    ) {
        balanceValue.smallValuePart = null
        balanceValueAsDouble = null
        when {
            // With an initial duration, a single unit is used only when both durations fit it;
            // otherwise both are written as mixed text and the unit view is left blank.
            initialDuration != null ->
                when {
                    // Minutes only, e.g. 0h30 of 0h45 shows 30 with initial 45 and the minutes
                    // unit. setBalanceValue formats with the old unit first, and setBalanceUnit
                    // then reformats it with the minutes unit.
                    initialDuration.hours == 0 && duration.hours == 0 && duration.seconds == 0 -> {
                        setBalanceValue(duration.minutes.toDouble())
                        setBalanceInitialValue(initialDuration.minutes.toDouble())
                        setBalanceUnit(minutesUnit)
                    }
                    // Hours only, e.g. 2h00 of 5h00 shows 2 with initial 5.
                    initialDuration.minutes == 0 && duration.minutes == 0 && duration.seconds == 0 -> {
                        setBalanceValue(duration.hours.toDouble())
                        setBalanceInitialValue(initialDuration.hours.toDouble())
                        setBalanceUnit(hoursUnit)
                    }
                    (duration.hours == 0 && duration.minutes == 0) && (duration.seconds > 0) -> {
                        balanceValue.bigValuePart = "0"
                        balanceValue.smallValuePart =
                            "${minutesUnit.getDisplayedValue(context)} ${duration.seconds} ${secondsUnit.getDisplayedValue(context)}"
                        // Assigned as text with no double, so no later refresh rewrites it.
                        balanceInitialValue = getMixedUnitsInitialValue(initialDuration, hoursUnit, minutesUnit)
                        setBalanceUnit(OTHER(""))
                    }
                    else -> {
                        // For example 3h07 becomes "3 <hours unit> 07". For 3h00 the minutes are
                        // omitted.
                        balanceValue.bigValuePart = "${duration.hours} ${hoursUnit.getDisplayedValue(context)}"
                        if (duration.minutes > 0) {
                            balanceValue.bigValuePart = "${balanceValue.bigValuePart} ${String.format("%02d", duration.minutes)}"
                        }
                        balanceInitialValue = getMixedUnitsInitialValue(initialDuration, hoursUnit, minutesUnit)
                        setBalanceUnit(OTHER(""))
                    }
                }
            // Without an initial duration, 0h0m0s also lands here and shows 0 in the seconds unit.
            duration.hours == 0 && duration.minutes == 0 -> {
                setBalanceValue(duration.seconds.toDouble())
                setBalanceUnit(secondsUnit)
            }
            // Any seconds are not shown in this case.
            duration.hours == 0 -> {
                setBalanceValue(duration.minutes.toDouble())
                setBalanceUnit(minutesUnit)
            }
            // Only reached when hours are non-zero, and seconds are dropped here too.
            duration.minutes == 0 -> {
                setBalanceValue(duration.hours.toDouble())
                setBalanceUnit(hoursUnit)
            }
            else -> {
                // Minutes are padded to two digits without sign, e.g. 1h5 becomes "1 <hours unit>
                // 05".
                balanceValue.bigValuePart =
                    "${duration.hours} ${hoursUnit.getDisplayedValue(context)} ${String.format("%02d", duration.minutes.absoluteValue)}"
                setBalanceUnit(OTHER(""))
            }
        }
    }

    /**
     * The same string serves as both the displayed unit and its spoken description.
     */
    @UnstableFeatureMarker
    fun setBalanceUnit(unit: String?) {
        balanceUnit = unit
        balanceUnitContentDescription = unit
        refreshBalanceValue()
        displayBalanceValue()
    }

    @SuppressLint("SetTextI18n")
    private fun displayBalanceValue() {
        val balanceUnitWithoutPrefix = balanceUnit ?: ""
        var initialValue = ""
        var integerPart = balanceValue.bigValuePart
        var balanceUnitPrefixedWithMinus = balanceUnitWithoutPrefix
        // Example: a prefixed currency and "-12.50" give the number "12.50" and the prefixed unit
        // "-" followed by the unit.
        if (isBalanceUnitPrefixed() && balanceValue.bigValuePart?.first() == BALANCE_VALUE_NEGATIVE_CHAR) {
            integerPart = balanceValue.bigValuePart?.substringAfter(BALANCE_VALUE_NEGATIVE_CHAR)
            balanceUnitPrefixedWithMinus = "$BALANCE_VALUE_NEGATIVE_CHAR$balanceUnitWithoutPrefix"
        }

        // Integer part with thousands grouping, followed by the separator and decimals. Zero
        // decimals vanish, so "1234.00" keeps only the grouped "1234".
        val balanceBigValue = "${getIntegerPart(integerPart)}${getCommaAndDecimalPart(integerPart)}"
        // In NUMBER format the initial part is an empty string, which clears any earlier text.
        if (balanceValueFormat == ValueFormat.INTEGER_WITH_INITIAL_VALUE) {
            initialValue = getInitialValuePart()
        }

        with(binding) {
            tvBalanceBigValue.text = balanceBigValue
            balanceValue.smallValuePart?.let {
                tvBalanceSmallValue.text = it
                tvBalanceSmallValue.visibility = View.VISIBLE
            } ?: run {
                tvBalanceSmallValue.visibility = View.GONE
            }
            tvBalanceValueInitialPart.text = initialValue
            tvBalanceValueUnitPart.text = balanceUnitWithoutPrefix
            tvBalanceValueUnitPartPrefixed.text = balanceUnitPrefixedWithMinus

            // Exactly one of the two unit views is visible: the prefixed one, which sits in the
            // big style, or the trailing one.
            tvBalanceValueUnitPartPrefixed.visibility = if (isBalanceUnitPrefixed()) View.VISIBLE else View.GONE
            tvBalanceValueUnitPart.visibility = if (!isBalanceUnitPrefixed()) View.VISIBLE else View.GONE
        }

        // The RemoteViews is addressed through the binding's view ids, which works because
        // getRemoteViews uses the same layout resource.
        _remoteViews?.apply {
            setTextViewText(binding.tvBalanceBigValue.id, balanceBigValue)
            balanceValue.smallValuePart?.let {
                setTextViewText(binding.tvBalanceSmallValue.id, it)
                setViewVisibility(binding.tvBalanceSmallValue.id, View.VISIBLE)
            } ?: run {
                setViewVisibility(binding.tvBalanceSmallValue.id, View.GONE)
            }

            setTextViewText(binding.tvBalanceValueInitialPart.id, initialValue)
            setTextViewText(binding.tvBalanceValueUnitPart.id, balanceUnitWithoutPrefix)
            setTextViewText(binding.tvBalanceValueUnitPartPrefixed.id, balanceUnitPrefixedWithMinus)

            setViewVisibility(binding.tvBalanceValueUnitPartPrefixed.id, if (isBalanceUnitPrefixed()) View.VISIBLE else View.GONE)
            setViewVisibility(binding.tvBalanceValueUnitPart.id, if (isBalanceUnitPrefixed()) View.GONE else View.VISIBLE)
        }

        // Style, color and description are reapplied on every redraw, so setters only need to
        // change state.
        setValueStyle()
        setValueTextColor()

        setContentDescription()
    }

    /**
     * Returns "" when the text has no decimal separator or its decimals are zero.
     */
    private fun getCommaAndDecimalPart(balanceValue: String?): String {
        val formattedRightPart = getDecimalPart(balanceValue)
        formattedRightPart?.let {
            return getFormattedNumberAfterDotText(it)
        }
        return ""
    }

    /**
     * Takes the text between the first and second decimal separator, or null when there is no
     * separator.
     */
    private fun getDecimalPart(balanceValue: String?) = balanceValue?.split(digitFormatter.decimalSeparator.toString())?.getOrNull(1)

    /**
     * Credit-type units use the currency's decimals count; every other unit uses the formatter
     * default.
     */
    private fun getDecimalsCount(): Int {
        val displayValueType = DomainUnit.fromValue(balanceUnit)
        return if (displayValueType.type == Type.CREDIT) {
            omnisConfiguration.currencyConfiguration.decimalsCount
        } else {
            DigitFormatter.DEFAULT_DECIMALS_COUNT
        }
    }

    /**
     * "5" is padded to "50", "05" and "125" are kept as they are, and "0" or "00" give "". Text
     * that is not a number is logged and dropped.
     */
    private fun getFormattedNumberAfterDotText(decimalPartOfTheValue: String): String {
        try {
            val decimalValueAsNumber = decimalPartOfTheValue.toInt()
            if (decimalValueAsNumber > 0) {
                val decimalDigitsPart = when (decimalPartOfTheValue.length) {
                    // Single decimal digit -> pad with a trailing 0
                    1 -> "$decimalPartOfTheValue" + "0"
                    // Otherwise -> keep the decimal part as is
                    else -> decimalPartOfTheValue
                }
                return "${digitFormatter.decimalSeparator}$decimalDigitsPart"
            }
        } catch (formatException: NumberFormatException) {
            Timber.e("'$decimalPartOfTheValue' is not a number: $formatException")
        }
        return ""
    }

    /**
     * Separator resource, then the initial value grouped and with decimals handled like the main
     * value; empty when no initial value is set.
     */
    private fun getInitialValuePart(): String =
        if (balanceInitialValue != null) {
            "${resources.getString(R.string.balance_value_initial_value_separator)}" +
                "${getIntegerPart(balanceInitialValue)}" +
                "${getCommaAndDecimalPart(balanceInitialValue)}"
        } else ""

    /**
     * Only an all-digit integer part is grouped. Text such as "-1234" or "1 <hours unit> 05" is
     * returned unchanged, and null gives "".
     */
    private fun getIntegerPart(balanceValue: String?) =
        balanceValue?.split(digitFormatter.decimalSeparator.toString())?.getOrNull(0)?.let {
            val isInteger = Regex("[0-9]+").matches(it)
            val valueAsLong = when {
                isInteger -> it.toLong()
                else -> null
            }
            valueAsLong?.let { digitFormatter.formatSeparatingThousands(it) } ?: it
        } ?: ""

    /**
     * Examples: 2h05 gives "2 <hours unit> 05", 0h45 gives "45 <minutes unit>", 2h00 gives "2
     * <hours unit>", and 0h00 gives "".
     */
    private fun getMixedUnitsInitialValue(
        initialDuration: Duration,
        hoursUnit: DomainUnit,
        minutesUnit: DomainUnit
    ): String {
        var initialValueContent = ""
        val hourPartDefined = initialDuration.hours > 0
        if (hourPartDefined) {
            initialValueContent = "${initialDuration.hours} ${hoursUnit.getDisplayedValue(context)}"
        }

        if (initialDuration.minutes > 0) {
            initialValueContent += if (hourPartDefined) {
                " ${String.format("%02d", initialDuration.minutes)}"
            } else {
                "${initialDuration.minutes} ${minutesUnit.getDisplayedValue(context)}"
            }
        }
        return initialValueContent
    }

    /**
     * Does nothing when no double is stored, so text set directly by setBalanceDuration stays.
     */
    private fun refreshBalanceInitialValue() {
        balanceInitialValueAsDouble?.let {
            balanceInitialValue = digitFormatter.formatDecimalDigit(it, getDecimalsCount())
            displayBalanceValue()
        }
    }

    /**
     * Uses the current unit's decimals, which is why unit setters call this again.
     */
    private fun refreshBalanceValue() {
        balanceValueAsDouble?.let {
            balanceValue.bigValuePart = digitFormatter.formatDecimalDigit(it, getDecimalsCount())
            displayBalanceValue()
        }
    }

    /**
     * Uses the raw bigValuePart rather than the grouped display text. Empty parts still add their
     * joining space.
     */
    private fun setContentDescription() {
        val descriptions =
            listOf(balanceValue.bigValuePart ?: "", balanceValue.smallValuePart ?: "", balanceUnitContentDescription ?: "", balanceValueType ?: "")
        var balanceContentDescription = descriptions.joinToString(" ")
        balanceInitialValue?.let {
            val initialValueContentDescription = "$it ${balanceUnitContentDescription ?: ""}"
            balanceContentDescription += resources.getString(
                R.string.balance_value_initial_value_separator_content_description,
                initialValueContentDescription
            )
        }
        // Focusable so accessibility reads the whole value as one element with this description.
        isFocusable = true
        contentDescription = balanceContentDescription
    }

    private fun setValueStyle() {
        val styleId = when (balanceValueFontSize) {
            ValueFontSize.BIG -> if (!fixedSize) R.style.OmnisH3 else R.style.OmnisH3Fixed
            ValueFontSize.MEDIUM -> if (!fixedSize) R.style.OmnisH4 else R.style.OmnisH4Fixed
            ValueFontSize.SMALL -> if (!fixedSize) R.style.OmnisH5 else R.style.OmnisH5Fixed
            ValueFontSize.SMALLEST -> if (!fixedSize) R.style.OmnisSubtitle1 else R.style.OmnisSubtitle1Fixed
        }

        TextViewCompat.setTextAppearance(binding.tvBalanceBigValue, styleId)
        // The hidden sizing view gets the same style so it keeps the big text's metrics; only its
        // style is set here.
        TextViewCompat.setTextAppearance(binding.tvBalanceValueBigFake, styleId)
        TextViewCompat.setTextAppearance(binding.tvBalanceValueUnitPartPrefixed, styleId)
        // RemoteViews cannot take a text appearance, so the style's text size is read in pixels;
        // it is -1 when the style has none.
        _remoteViews?.apply {
            val attributeSet = context.obtainStyledAttributes(styleId, R.styleable.TextAppearance)
            val textSizeInPx = attributeSet.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, -1).toFloat()
            attributeSet.recycle()

            setTextViewTextSize(binding.tvBalanceBigValue.id, COMPLEX_UNIT_PX, textSizeInPx)
            setTextViewTextSize(binding.tvBalanceValueBigFake.id, COMPLEX_UNIT_PX, textSizeInPx)
            setTextViewTextSize(binding.tvBalanceValueUnitPartPrefixed.id, COMPLEX_UNIT_PX, textSizeInPx)

            if (fixedSize) {
                setTextViewTextSize(binding.tvBalanceSmallValue.id, COMPLEX_UNIT_DIP, 14F)
                setTextViewTextSize(binding.tvBalanceValueInitialPart.id, COMPLEX_UNIT_DIP, 14F)
                setTextViewTextSize(binding.tvBalanceValueUnitPart.id, COMPLEX_UNIT_DIP, 14F)
            }
        }
    }

    private fun setValueTextColor() {
        with(binding) {
            tvBalanceBigValue.setTextColor(balanceValueTextColor)
            tvBalanceSmallValue.setTextColor(balanceValueTextColor)
            tvBalanceValueInitialPart.setTextColor(balanceValueTextColor)
            tvBalanceValueUnitPart.setTextColor(balanceValueTextColor)
            tvBalanceValueUnitPartPrefixed.setTextColor(balanceValueTextColor)
        }

        _remoteViews?.apply {
            // Compares resolved color ints. With the default color RemoteViews keeps the layout's
            // own colors.
            if (balanceValueTextColor != ContextCompat.getColor(context, DEFAULT_VALUE_TEXT_COLOR)) {
                setTextColor(binding.tvBalanceBigValue.id, balanceValueTextColor)
                setTextColor(binding.tvBalanceSmallValue.id, balanceValueTextColor)
                setTextColor(binding.tvBalanceValueInitialPart.id, balanceValueTextColor)
                setTextColor(binding.tvBalanceValueUnitPart.id, balanceValueTextColor)
                setTextColor(binding.tvBalanceValueUnitPartPrefixed.id, balanceValueTextColor)
            }
        }
    }

    /**
     * Creates the RemoteViews once and pushes the current state into it right away; later redraws
     * keep it in sync.
     */
    override fun getRemoteViews(): RemoteViews {
        if (_remoteViews == null) {
            _remoteViews = RemoteViews(context.packageName, R.layout.balance_value_component)
            displayBalanceValue()
        }
        return _remoteViews!!
    }

    /**
     * Prefixed only when the configuration prefixes currency and the current unit text parses as
     * credit-type.
     */
    fun isBalanceUnitPrefixed() =
        omnisConfiguration.currencyConfiguration.isCurrencyPrefixed &&
            DomainUnit.fromValue(balanceUnit).type == Type.CREDIT

    /**
     * Passing null leaves the previously formatted initial text in place.
     */
    fun setBalanceInitialValue(value: Double?) {
        balanceInitialValueAsDouble = value
        refreshBalanceInitialValue()
    }

    /**
     * Passing null leaves the previous big text in place and does not redraw.
     */
    fun setBalanceValue(value: Double?) {
        balanceValueAsDouble = value
        refreshBalanceValue()
    }

    /**
     * Null restores the default; the new style is applied by the redraw.
     */
    fun setBalanceValueFontSize(valueFontSize: ValueFontSize?) {
        balanceValueFontSize = valueFontSize ?: DEFAULT_VALUE_FONT_SIZE
        displayBalanceValue()
    }

    fun setBalanceValueFormat(valueFormat: ValueFormat?) {
        balanceValueFormat = valueFormat ?: DEFAULT_VALUE_FORMAT
        displayBalanceValue()
    }

    fun setBalanceValueTextColor(@ColorInt balanceValueTextColor: Int) {
        this.balanceValueTextColor = balanceValueTextColor
        displayBalanceValue()
    }

    /**
     * Only the content description changes; the visible text is not redrawn.
     */
    fun setBalanceValueType(valueType: String?) {
        balanceValueType = valueType
        setContentDescription()
    }

    /**
     * Ordinals are the XML integer values read in init, so reordering entries changes what
     * existing layouts mean.
     */
    enum class ValueFormat {

        NUMBER,
        INTEGER_WITH_INITIAL_VALUE;

        companion object {
            fun fromOrdinal(ordinal: Int): ValueFormat {
                return values().firstOrNull { it.ordinal == ordinal } ?: DEFAULT_VALUE_FORMAT
            }
        }
    }

    /**
     * Ordinal order is SMALL 0, MEDIUM 1, BIG 2, SMALLEST 3, which is what XML integers map to.
     */
    enum class ValueFontSize {

        SMALL,
        MEDIUM,
        BIG,
        SMALLEST;

        companion object {
            fun fromOrdinal(ordinal: Int): ValueFontSize {
                return values().firstOrNull { it.ordinal == ordinal } ?: DEFAULT_VALUE_FONT_SIZE
            }
        }
    }

    /**
     * bigValuePart is the main number or duration text; smallValuePart is shown in its own view
     * only when non-null.
     */
    data class BalanceValue(var bigValuePart: String? = null, var smallValuePart: String? = null)
}
