/*
 * Reads and writes the CallbackConfig JSON object using Moshi. fromJson collects the five known
 * keys into local nullable variables, skips any other key, and then builds the object once. It
 * throws when any of the three required properties is missing or null. toJson writes all five keys
 * in the same order.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CallbackConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CallbackConfig>() {
    /**
     * Each name's position is the branch number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workingHours", "numOfDaysAhead",
        "timePickerMinuteStep", "localization", "analytics")

    private val listOfScheduleForDayAdapter: JsonAdapter<List<ScheduleForDay>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ScheduleForDay::class.java), kotlin.collections.emptySet(), "workingHours")

    /**
     * Uses the primitive Int type, and is shared by numOfDaysAhead and timePickerMinuteStep.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(),
        "numOfDaysAhead")

    private val nullableCallbackInitializationTranslationsAdapter: JsonAdapter<CallbackInitializationTranslations?> =
        moshi.adapter(CallbackInitializationTranslations::class.java, kotlin.collections.emptySet(), "localization")

    private val nullableCallBackConfigAnalyticsAdapter: JsonAdapter<CallBackConfigAnalytics?> =
        moshi.adapter(CallBackConfigAnalytics::class.java, kotlin.collections.emptySet(), "analytics")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CallbackConfig").append(')')
    }

    /**
     * Two failure kinds are kept apart. A key whose adapter yields null throws unexpectedNull
     * immediately, while a required key that never appears throws missingProperty after the object
     * ends. A repeated key overwrites the earlier value.
     */
    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    override fun fromJson(reader: JsonReader): CallbackConfig {
        var workingHours: List<ScheduleForDay>? = null
        var numOfDaysAhead: Int? = null
        var timePickerMinuteStep: Int? = null
        var localization: CallbackInitializationTranslations? = null
        var analytics: CallBackConfigAnalytics? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> workingHours = listOfScheduleForDayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workingHours",
                    "workingHours", reader)
                1 -> numOfDaysAhead = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numOfDaysAhead",
                    "numOfDaysAhead", reader)
                2 -> timePickerMinuteStep = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timePickerMinuteStep",
                    "timePickerMinuteStep", reader)
                // localization and analytics are optional, so both a null value and an absent key
                // leave them null.
                3 -> localization = nullableCallbackInitializationTranslationsAdapter.fromJson(reader)
                4 -> analytics = nullableCallBackConfigAnalyticsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask or reflective constructor is needed here, because every constructor argument is
        // supplied. The three elvis throws turn the local nullables into the non-null types the
        // constructor requires.
        return CallbackConfig(
            workingHours = workingHours ?: throw Util.missingProperty("workingHours", "workingHours", reader),
            numOfDaysAhead = numOfDaysAhead ?: throw Util.missingProperty("numOfDaysAhead", "numOfDaysAhead", reader),
            timePickerMinuteStep = timePickerMinuteStep ?: throw Util.missingProperty("timePickerMinuteStep",
                    "timePickerMinuteStep", reader),
            localization = localization,
            analytics = analytics
        )
    }

    /**
     * Null nested objects are handed to the nullable adapters, and whether they appear as JSON
     * null depends on the writer's serializeNulls setting. A null CallbackConfig itself is
     * rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CallbackConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("workingHours")
        listOfScheduleForDayAdapter.toJson(writer, value_.workingHours)
        writer.name("numOfDaysAhead")
        intAdapter.toJson(writer, value_.numOfDaysAhead)
        writer.name("timePickerMinuteStep")
        intAdapter.toJson(writer, value_.timePickerMinuteStep)
        writer.name("localization")
        nullableCallbackInitializationTranslationsAdapter.toJson(writer, value_.localization)
        writer.name("analytics")
        nullableCallBackConfigAnalyticsAdapter.toJson(writer, value_.analytics)
        writer.endObject()
    }
}
