/*
 * Converts CreditAmountDataItem to and from JSON by matching names against a fixed option table
 * and parsing every value with one shared String adapter. While reading, it gathers the four
 * fields in local variables and builds the item only after the object ends, so the order of keys
 * in the input does not matter. Writing emits all four fields in a fixed order.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditAmountDataItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditAmountDataItem>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * this list would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amountDescription",
      "bonusAmount", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): CreditAmountDataItem {
    var id: String? = null
    var amountDescription: String? = null
    var bonusAmount: String? = null
    var amount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any of the four keys throws at once; if a key appears twice, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> amountDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amountDescription", "amountDescription", reader)
        2 -> bonusAmount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bonusAmount", "bonusAmount", reader)
        3 -> amount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws here. For example, {"id":"1","amount":"5"} fails on
    // amountDescription, the first missing field checked.
    return CreditAmountDataItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amountDescription = amountDescription ?: throw Util.missingProperty("amountDescription",
            "amountDescription", reader),
        bonusAmount = bonusAmount ?: throw Util.missingProperty("bonusAmount", "bonusAmount",
            reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditAmountDataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amountDescription")
    stringAdapter.toJson(writer, value_.amountDescription)
    writer.name("bonusAmount")
    stringAdapter.toJson(writer, value_.bonusAmount)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreditAmountDataItem").append(')') }
}
