/*
 * Reads and writes UpdateTariffResponseDto as a JSON object with the single key processingId and
 * ignores any other key. The field is required and non-null on reading. A missing key or an
 * explicit null makes fromJson throw.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class UpdateTariffResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateTariffResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("processingId")

  /**
   * A JSON null read through this adapter makes fromJson throw unexpectedNull rather than default
   * to zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "processingId")

  public override fun fromJson(reader: JsonReader): UpdateTariffResponseDto {
    // The value is boxed and stays null until read, so a missing key is told apart from 0 and
    // reported by missingProperty after endObject.
    var processingId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          processingId = intAdapter.fromJson(reader) ?: throw unexpectedNull("processingId",
              "processingId", reader)
        }
      }
    }
    reader.endObject()
    return UpdateTariffResponseDto(
        processingId = processingId ?: throw missingProperty("processingId", "processingId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateTariffResponseDto?) {
    // A null value is rejected; wrap the adapter in nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("processingId")
    intAdapter.toJson(writer, value_.processingId)
    writer.endObject()
  }

  public override fun toString(): String {
    // The capacity 45 is 21 characters of prefix, plus 23 for UpdateTariffResponseDto, plus 1 for
    // the closing parenthesis.
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateTariffResponseDto").append(')')
    }
  }
}
