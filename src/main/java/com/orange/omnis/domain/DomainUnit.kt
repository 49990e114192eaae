/*
 * Represents the units attached to consumption amounts (data sizes, messages, call time,
 * currencies and others) as a sealed class whose instances are compared only by their value
 * string. fromValue turns a raw string into a unit in three steps: it checks the process-wide
 * custom map first, then the value and alternative spellings of every known unit built by
 * reflection, and wraps anything unmatched in OTHER. Display text and accessibility text come from
 * string resources and fall back to the raw value. adapterFactory tags each subclass by its simple
 * name for JSON.
 */
package com.orange.omnis.domain

import android.content.Context
import android.os.Parcelable
import annotations.UnstableFeatureMarker
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.util.Locale
import kotlin.reflect.full.createInstance
import kotlinx.parcelize.Parcelize

// Instances of all DomainUnit subclasses except OTHER.
internal val knownUnits: List<DomainUnit> =
    DomainUnit::class.sealedSubclasses.filter { it.qualifiedName != DomainUnit.OTHER::class.qualifiedName }.map { it.createInstance() }

/**
 * Moshi codegen is disabled here, so JSON goes through the polymorphic adapterFactory in the
 * companion, which writes each subclass with a domainUnit label.
 */
@JsonClass(generateAdapter = false)
sealed class DomainUnit(
    @property:UnstableFeatureMarker
    open val value: String,
    private val alternativeValues: List<String> = emptyList(),
    private val displayedValueRes: Int? = null,
    private val contentDescriptionRes: Int? = displayedValueRes,
) : Parcelable {

    /**
     * Equality ignores the subclass: OTHER("MB") equals MB() because both values are "MB".
     * OTHER("mb") does not equal MB(), because this comparison is case-sensitive, unlike
     * fromValue.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DomainUnit) {
            return this.value == other.value
        }

        return false
    }

    /**
     * Hashes only value so that it stays consistent with equals; as a result, OTHER and a known
     * unit with the same value land on the same key in sets and maps.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Uses the resource text unless the unit has no resource or the string resolves blank; EUR has
     * no display resource, so it shows "€".
     */
    fun getDisplayedValue(context: Context): String = displayedValueRes?.let { res ->
        context.getString(res)
            .takeUnless { it.isNullOrBlank() }
    } ?: value

    /**
     * contentDescriptionRes defaults to displayedValueRes in the constructor, so units such as O
     * reuse their display resource. PULA has neither resource and reads out "P" through
     * getDisplayedValue.
     */
    fun getContentDescription(context: Context): String = contentDescriptionRes?.let { res ->
        context.getString(res)
            .takeUnless { it.isNullOrBlank() }
    } ?: getDisplayedValue(context)

    ///////////// DATA /////////////

    @Parcelize
    class B : DomainUnit(
        value = "B",
        alternativeValues = listOf("o"),
        displayedValueRes = R.string.consumption_data_unity_b,
        contentDescriptionRes = R.string.consumption_data_unity_b_content_description
    )

    @Parcelize
    @UnstableFeatureMarker
    class O : DomainUnit(
        value = "O",
        displayedValueRes = R.string.consumption_data_unity_b
    )

    @Parcelize
    @UnstableFeatureMarker
    class KO : DomainUnit(
        value = "Ko",
        displayedValueRes = R.string.consumption_data_unity_kb
    )

    @Parcelize
    class KB : DomainUnit(
        value = "KB",
        alternativeValues = listOf("Ko"),
        displayedValueRes = R.string.consumption_data_unity_kb,
        contentDescriptionRes = R.string.consumption_data_unity_kb_content_description
    )

    @Parcelize
    @UnstableFeatureMarker
    class MO : DomainUnit(
        value = "Mo",
        displayedValueRes = R.string.consumption_data_unity_mb
    )

    @Parcelize
    class MB : DomainUnit(
        value = "MB",
        alternativeValues = listOf("Mo", "ميجابايت"),
        displayedValueRes = R.string.consumption_data_unity_mb,
        contentDescriptionRes = R.string.consumption_data_unity_mb_content_description
    )

    /**
     * Its value is also an alternative of MB. SMS_AR, MIN_AR, МИН and CEK overlap with SMS, MIN
     * and SEC in the same way, so which unit of each pair fromValue returns depends on knownUnits
     * order.
     */
    @Parcelize
    @UnstableFeatureMarker
    class MB_AR : DomainUnit(
        value = "ميجابايت",
        displayedValueRes = R.string.consumption_data_unity_mb
    )

    @Parcelize
    @UnstableFeatureMarker
    class GO : DomainUnit(
        value = "Go",
        displayedValueRes = R.string.consumption_data_unity_gb
    )

    @Parcelize
    class GB : DomainUnit(
        value = "GB",
        alternativeValues = listOf("Go"),
        displayedValueRes = R.string.consumption_data_unity_gb,
        contentDescriptionRes = R.string.consumption_data_unity_gb_content_description
    )

    @Parcelize
    @UnstableFeatureMarker
    class TO : DomainUnit(
        value = "To",
        displayedValueRes = R.string.consumption_data_unity_tb
    )

    @Parcelize
    class TB : DomainUnit(
        value = "TB",
        alternativeValues = listOf("To"),
        displayedValueRes = R.string.consumption_data_unity_tb,
        contentDescriptionRes = R.string.consumption_data_unity_tb_content_description
    )

    ///////////// MESSAGE /////////////

    @Parcelize
    class SMS : DomainUnit(
        value = "SMS",
        alternativeValues = listOf("SMSorMMS", "رسالة قصيرة"),
        displayedValueRes = R.string.consumption_sms_unity
    )

    @Parcelize
    @UnstableFeatureMarker
    class SMS_AR : DomainUnit(
        value = "رسالة قصيرة",
        displayedValueRes = R.string.consumption_sms_unity
    )

    @Parcelize
    class MMS : DomainUnit(
        value = "MMS",
        displayedValueRes = R.string.consumption_mms_unity
    )

    ///////////// CALL /////////////

    @Parcelize
    class HOUR : DomainUnit(
        value = "h",
        alternativeValues = listOf("Hour", "Hours"),
        displayedValueRes = R.string.consumption_time_unity_h,
        contentDescriptionRes = R.string.consumption_time_unity_h_content_description
    )

    @Parcelize
    @UnstableFeatureMarker
    class CEK : DomainUnit(
        value = "c",
        alternativeValues = listOf("сек", "c", "CEK"), //bilingual unity
        displayedValueRes = R.string.consumption_time_unity_s
    )

    @Parcelize
    class MIN : DomainUnit(
        value = "min",
        alternativeValues = listOf("Minutes", "мин", "МИН", "دقيقة"),
        displayedValueRes = R.string.consumption_time_unity_mn,
        contentDescriptionRes = R.string.consumption_time_unity_mn_content_description
    )

    @Parcelize
    @UnstableFeatureMarker
    class MIN_AR : DomainUnit(
        value = "دقيقة",
        displayedValueRes = R.string.consumption_time_unity_mn
    )

    @Parcelize
    class SEC : DomainUnit(
        value = "s",
        alternativeValues = listOf("Seconds", "Second", "s", "сек", "c", "CEK", "time"),
        displayedValueRes = R.string.consumption_time_unity_s,
        contentDescriptionRes = R.string.consumption_time_unity_s_content_description
    )

    ///////////// CREDIT /////////////

    @Parcelize
    class EUR : DomainUnit(
        value = "€",
        alternativeValues = listOf("EUR"),
        contentDescriptionRes = R.string.consumption_currency_unity_euro_content_description
    )

    /**
     * Has a description resource but no display resource, so it shows "$" while screen readers get
     * the resource text.
     */
    @Parcelize
    class USD : DomainUnit(
        value = "$",
        alternativeValues = listOf("USD"),
        contentDescriptionRes = R.string.consumption_currency_unity_dollar_content_description
    )

    @Parcelize
    class JOD : DomainUnit(
        value = "JOD",
        alternativeValues = listOf("JD"),
        displayedValueRes = R.string.consumption_currency_unity_jod,
        contentDescriptionRes = R.string.consumption_currency_unity_jod_content_description,
    )

    @Parcelize
    class PULA : DomainUnit(
        value = "P",
        alternativeValues = listOf("Pula")
    )

    @Parcelize
    @UnstableFeatureMarker
    class МИН : DomainUnit(
        value = "мин",
        alternativeValues = listOf("мин", "МИН"),
        displayedValueRes = R.string.consumption_time_unity_mn
    )

    @Parcelize
    class MIN_OR_SMS : DomainUnit(
        value = "minOrSMS",
        displayedValueRes = R.string.consumption_minorsms_unity,
        contentDescriptionRes = R.string.consumption_minorsms_unity_content_description
    )

    @Parcelize
    class POINT : DomainUnit(
        value = "point",
        displayedValueRes = R.string.consumption_point_unity
    )

    @Parcelize
    class SIGNATURE : DomainUnit(
        value = "signature",
        displayedValueRes = R.string.consumption_signature_unity
    )

    /**
     * The only subclass with a constructor argument, which is why knownUnits filters it out before
     * calling createInstance. It carries any string fromValue could not match, including "" when
     * the input is null.
     */
    @Parcelize
    class OTHER(
        @property:UnstableFeatureMarker
        override val value: String
    ) : DomainUnit(
        value = value
    )

    /**
     * Anything not listed falls to CREDIT, including EUR, USD, JOD, PULA, POINT, SIGNATURE and
     * every OTHER; a new subclass also lands there unless it is added to a branch.
     */
    val type: Type get() = when (this) {
        is B,
        is O,
        is KO,
        is KB,
        is MO,
        is MB,
        is MB_AR,
        is GO,
        is GB,
        is TO,
        is TB -> Type.DATA
        is SMS,
        is SMS_AR,
        is MMS,
        is MIN_OR_SMS -> Type.MESSAGE
        is HOUR,
        is MIN,
        is MIN_AR,
        is МИН,
        is SEC,
        is CEK -> Type.CALL
        else -> Type.CREDIT
    }

    @JsonClass(generateAdapter = false)
    enum class Type {
        DATA, MESSAGE, CALL, CREDIT
    }

    companion object {

        /**
         * Process-wide state shared by all callers. setCustomUnits replaces the whole map rather
         * than merging, and fromValue reads whatever map was set last.
         */
        private var customUnits: Map<String, DomainUnit> = emptyMap()

        fun setCustomUnits(customUnits: Map<String, DomainUnit>) {
            this.customUnits = customUnits
        }

        // Custom units win over known units; an unmatched value becomes OTHER.
        fun fromValue(value: String?): DomainUnit {
            // Keys are compared after Locale.ROOT uppercasing, so "mo" matches a key "MO"; a null
            // value never matches, because no uppercased key is null.
            val unit = customUnits.entries.firstOrNull {
                it.key.uppercase(Locale.ROOT) == value?.uppercase(Locale.ROOT)
            }?.value

            // Each known unit is tried against its value plus its alternatives, all uppercased.
            // For example, "mo" becomes "MO" and matches both MO's value and MB's alternative, so
            // the first match in knownUnits order wins. A null input falls through to OTHER("").
            return unit ?: knownUnits.firstOrNull { unit ->
                (listOf(unit.value) + unit.alternativeValues)
                    .map { it.uppercase(Locale.ROOT) }
                    .contains(value?.uppercase(Locale.ROOT))
            } ?: OTHER(value.orEmpty())
        }

        /**
         * Built once when the companion initializes. Subclasses are labeled by simpleName, so MB
         * is written with "domainUnit":"MB", and renaming a class changes the JSON it reads and
         * writes.
         */
        val adapterFactory = buildAdapterFactory()

        private fun buildAdapterFactory() =
            DomainUnit::class.sealedSubclasses
                .fold(PolymorphicJsonAdapterFactory.of(DomainUnit::class.java, "domainUnit")) { adapterFactory, subclass ->
                    adapterFactory.withSubtype(subclass.java, subclass.simpleName)
                }
    }
}
