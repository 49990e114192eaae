/*
 * Converts BillingAccountVariableSymbolDto to and from a JSON object using Moshi. fromJson reads
 * the object's keys one at a time and matches each against the options table by index. It stores
 * the recognised values in locals and builds the DTO only after endObject. paymentVariableSymbol
 * must be present and non-null, while billDay may be absent or null. toJson writes both keys in a
 * fixed order.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BillingAccountVariableSymbolDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingAccountVariableSymbolDto>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the when
   * branches 0 and 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentVariableSymbol",
      "billDay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentVariableSymbol")

  /**
   * Uses the boxed Int type, so a JSON null for billDay becomes Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "billDay")

  public override fun fromJson(reader: JsonReader): BillingAccountVariableSymbolDto? {
    var paymentVariableSymbol: String? = null
    var billDay: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A key that is present with a null value fails here, which is a different error from the
        // missing-key check after the loop.
        0 -> paymentVariableSymbol =
            this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentVariableSymbol",
                "paymentVariableSymbol", reader)
        1 -> billDay = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves the local null. For example, {"billDay":5} throws
    // missingProperty here.
    if (paymentVariableSymbol == null) {
      throw Util.missingProperty("paymentVariableSymbol", "paymentVariableSymbol", reader)
    }
    return BillingAccountVariableSymbolDto(
        paymentVariableSymbol = paymentVariableSymbol,
        billDay = billDay
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingAccountVariableSymbolDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentVariableSymbol")
    this.stringAdapter.toJson(writer, value_.paymentVariableSymbol)
    writer.name("billDay")
    // With Moshi's default writer settings, a null billDay is written as nullValue, and the writer
    // then drops the deferred "billDay" name, so the key is left out.
    this.nullableIntAdapter.toJson(writer, value_.billDay)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("BillingAccountVariableSymbolDto").append(')')
  }
}
