/*
 * Reads and writes InitPaymentAccountDto as a JSON object with the keys id and @referredType.
 * fromJson accepts them in any order, drops unknown keys and fails on a null or absent one. toJson
 * writes id first and then @referredType, and it refuses a null value.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InitPaymentAccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InitPaymentAccountDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "@referredType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): InitPaymentAccountDto {
    var id: String? = null
    var referredType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // The error names the property referredType and the JSON key @referredType, because the
          // two differ.
          referredType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referredType",
              "@referredType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so an absent id, reported before referredType,
    // fails only once the whole object has been consumed.
    return InitPaymentAccountDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        referredType = referredType ?: throw Util.missingProperty("referredType", "@referredType",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitPaymentAccountDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("@referredType")
    stringAdapter.toJson(writer, value_.referredType)
    writer.endObject()
  }

  /**
   * Capacity 43 is 21 characters for GeneratedJsonAdapter(, 21 for InitPaymentAccountDto and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InitPaymentAccountDto").append(')')
    }
}
