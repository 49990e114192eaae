/*
 * Converts NumberDto to and from a JSON object with the keys msisdn, isMaster and state, using the
 * String, Boolean and Int adapters that Moshi supplies. Reading walks the object once and matches
 * each key against a prepared option table, skipping keys it does not know. It builds the DTO only
 * after the closing brace. isMaster and state must be present and non-null, while msisdn may be
 * absent or null. Writing emits the three keys in a fixed order, and whether a null msisdn shows
 * up depends on the writer's serializeNulls setting.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class NumberDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NumberDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0, 1
   * and 2 in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "msisdn",
      "isMaster",
      "state"
  )

  /**
   * Used only for msisdn; a JSON null yields null rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
     String::class.java,
     emptySet(),
     "msisdn"
    )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
     Boolean::class.java,
     emptySet(),
     "isMaster"
    )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
     Int::class.java,
     emptySet(),
     "state"
    )

  /**
   * Locals start as null so a key that never appears can be told apart from one that was read; if
   * a key is repeated, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): NumberDto {
    var msisdn: String? = null
    var isMaster: Boolean? = null
    var state: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options; both that name and its whole
      // value, however nested, must be skipped so the reader stays aligned on the next name.
      when (reader.selectName(options)) {
        // Unknown name, skip it.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Successfully parsed property indices in the order
        // that they'll be passed to the constructor.
        0 -> msisdn = nullableStringAdapter.fromJson(reader)
        // A null read for a required field is rejected right here, while the reader is still at
        // this key, so the error names it.
        1 -> isMaster = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                        "isMaster",
                        "isMaster",
                        reader
                        )
        2 -> state = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                        "state",
                        "state",
                        reader
                        )
      }
    }

    // Consume the final endObject token
    reader.endObject()


    // Any required field that is still null here was never in the object, so for example
    // {"msisdn":"x","state":1} fails on isMaster, while msisdn may stay null.
    val result = NumberDto(
        msisdn = msisdn,
            isMaster = isMaster
                ?: throw Util.missingProperty(
                        "isMaster",
                        "isMaster",
                        reader
                        ),
            state = state
                ?: throw Util.missingProperty(
                        "state",
                        "state",
                        reader
                        )
    )

    return result

  }

  override fun toJson(writer: JsonWriter, value_: NumberDto?) {
    // This adapter never writes null itself; callers that need null output must wrap it with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msisdn")
    nullableStringAdapter.toJson(writer, value_.msisdn)

    writer.name("isMaster")
    booleanAdapter.toJson(writer, value_.isMaster)

    writer.name("state")
    intAdapter.toJson(writer, value_.state)

    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length of the text built: 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(")
  append("NumberDto")
    append(')')
  }
}
