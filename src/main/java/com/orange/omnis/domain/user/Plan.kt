/*
 * Holds one plan as a parcelable, JSON-mapped object whose subplans are Plans themselves, so plans
 * form a tree. Every property has a default, so Kotlin can build a Plan from any subset of
 * arguments.
 */
package com.orange.omnis.domain.user

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
open class Plan(
    open var id: String = "",
    open var name: String = "",
    open var type: Type = Type.UNKNOWN,
    open var typeId: String? = null,
    open var description: String? = null,
    open var msisdn: String? = null,
    open var label: String? = null,
    open val subplans: MutableList<Plan> = mutableListOf(),
    var parentPlanType: Type? = null,
    open var validityDate: Date? = null,
    open var specialStatuses: MutableList<String>? = mutableListOf()
) : Parcelable {

    /**
     * With no dedicated adapter, Moshi's standard enum handling matches a JSON string to a
     * constant name.
     */
    @JsonClass(generateAdapter = false)
    enum class Type {
        B2B,
        B2C,
        B2BCC,
        DATA,
        FIXED,
        GO_YOXO,
        HYBRID,
        INTERNET_ACUM,
        INTERNET_ACUMCC,
        INTERNET_ACUM_B2B,
        JOOD,
        MOBILE_VOICE,
        PREPAID,
        POSTPAID_CONTROLLED,
        POSTPAID,
        VOICE,
        VOICEDIGITAL,
        HOME,
        CONVERGENT,
        ORANGE_MONEY,
        UNKNOWN;

        companion object {
            // Falls back to UNKNOWN for null or unrecognised values
            fun fromValue(value: String?) = try {
                // Kotlin's uppercase() ignores the locale, so "prepaid" maps to PREPAID; valueOf
                // throws for any other unmatched string, and that exception is caught below.
                value?.uppercase()?.let { Type.valueOf(it) } ?: UNKNOWN
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
