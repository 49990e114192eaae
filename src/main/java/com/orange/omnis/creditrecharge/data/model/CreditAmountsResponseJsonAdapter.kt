/*
 * Reads and writes CreditAmountsResponse, which has a single field, data. The list itself is
 * handled by a Moshi adapter for List<CreditAmountDataItem>, which Moshi resolves for the item
 * type. Unknown keys are skipped, so additional server fields do not cause an error.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditAmountsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditAmountsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The adapter is built with a parameterized type so that Moshi keeps the element type, instead
   * of reading the elements as untyped maps.
   */
  private val listOfCreditAmountDataItemAdapter: JsonAdapter<List<CreditAmountDataItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreditAmountDataItem::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): CreditAmountsResponse {
    var data_: List<CreditAmountDataItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null data value throws, while an empty array yields an empty list.
        0 -> data_ = listOfCreditAmountDataItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data key also throws, so a successful parse always yields a non-null list.
    return CreditAmountsResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditAmountsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfCreditAmountDataItemAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreditAmountsResponse").append(')') }
}
