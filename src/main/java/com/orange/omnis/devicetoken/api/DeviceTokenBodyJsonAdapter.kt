/*
 * Moshi adapter that reads and writes DeviceTokenBody as an object with a single tokenAssignment
 * field. It hands the nested object to the TokenAssignment adapter taken from the same Moshi
 * instance.
 */
package com.orange.omnis.devicetoken.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class DeviceTokenBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTokenBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tokenAssignment")

  private val tokenAssignmentAdapter: JsonAdapter<TokenAssignment> =
      moshi.adapter(TokenAssignment::class.java, emptySet(), "tokenAssignment")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): DeviceTokenBody {
    var tokenAssignment: TokenAssignment? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for tokenAssignment and -1 for any other key; other keys are skipped,
      // so extra fields in the response never fail parsing.
      when (reader.selectName(options)) {
        0 -> tokenAssignment = tokenAssignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "tokenAssignment", "tokenAssignment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty, and an explicit null has already thrown unexpectedNull
    // above, so a body is never built without an assignment.
    return DeviceTokenBody(
        tokenAssignment = tokenAssignment ?: throw Util.missingProperty("tokenAssignment",
            "tokenAssignment", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: DeviceTokenBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tokenAssignment")
    tokenAssignmentAdapter.toJson(writer, value_.tokenAssignment)
    writer.endObject()
  }

  /**
   * The capacity 37 fits the result exactly: 21 characters for GeneratedJsonAdapter(, 15 for
   * DeviceTokenBody and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DeviceTokenBody").append(')')
  }
}
