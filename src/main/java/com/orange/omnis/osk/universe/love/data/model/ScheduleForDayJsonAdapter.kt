/*
 * Converts ScheduleForDay to and from a JSON object one field at a time, using an int adapter and
 * a string adapter taken from the supplied Moshi. Reading scans keys in any order into three
 * nullable locals and builds the object only if all three arrived with non-null values. Writing
 * always emits the three names in a fixed order.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ScheduleForDayJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ScheduleForDay>() {
	/**
	 * Each name's position here is the number matched by the when branches in fromJson, so
	 * reordering the names would send values to the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("weekdayIndex",
		"startTime", "endTime")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
		"weekdayIndex")

	/**
	 * This one adapter serves both startTime and endTime.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
		emptySet(), "startTime")


	override fun fromJson(reader: JsonReader): ScheduleForDay {
		var weekdayIndex: Int? = null
		var startTime: String? = null
		var endTime: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 ->
					weekdayIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekdayIndex",
						"weekdayIndex", reader)

				1 ->
					startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
						"startTime", reader)

				2 ->
					endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
						"endTime", reader)

				-1 -> {
					// Unknown keys are skipped together with their values, so extra JSON fields do
					// not fail parsing.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// A key absent from the object leaves its local null and throws missingProperty here,
		// while an explicit JSON null has already thrown unexpectedNull inside the loop.
		return ScheduleForDay(
			weekdayIndex = weekdayIndex ?: throw Util.missingProperty("weekdayIndex",
				"weekdayIndex", reader),
			startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
			endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ScheduleForDay?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("weekdayIndex")
		intAdapter.toJson(writer, value_.weekdayIndex)

		writer.name("startTime")
		stringAdapter.toJson(writer, value_.startTime)

		writer.name("endTime")
		stringAdapter.toJson(writer, value_.endTime)

		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(${"ScheduleForDay"})"
	}
}
