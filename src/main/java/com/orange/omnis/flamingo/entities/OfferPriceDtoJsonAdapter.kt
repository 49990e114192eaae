/*
 * Converts an OfferPriceDto to and from a JSON object with the keys "price", "currency" and
 * "recurringChargePeriod". A Double adapter reads and writes the price, and one String adapter
 * serves both text fields. Values are gathered in any key order and validated only after
 * endObject. toJson always writes the three keys in a fixed order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class OfferPriceDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfferPriceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price",
      "currency", "recurringChargePeriod")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "price")

  /**
   * This single String adapter is used for both currency and recurringChargePeriod.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  override fun fromJson(reader: JsonReader): OfferPriceDto {
    var price: Double? = null
    var currency: String? = null
    var recurringChargePeriod: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0, 1 and 2 follow the order "price", "currency", "recurringChargePeriod" in
      // options. A JSON null for any of them throws at once instead of leaving the local null.
      when (reader.selectName(options)) {
        0 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currency", "currency", reader)
        2 -> recurringChargePeriod = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recurringChargePeriod", "recurringChargePeriod",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys are required. For example, {"price": 9.99, "currency": "EUR"} passes the loop
    // but throws here for recurringChargePeriod.
    return OfferPriceDto(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency",
            reader),
        recurringChargePeriod = recurringChargePeriod ?: throw
            Util.missingProperty("recurringChargePeriod", "recurringChargePeriod",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferPriceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("recurringChargePeriod")
    stringAdapter.toJson(writer, value_.recurringChargePeriod)
    writer.endObject()
  }

  /**
   * 35 equals 21 for "GeneratedJsonAdapter(", plus 13 for "OfferPriceDto", plus one for ')'.
   */
  override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append("OfferPriceDto").append(')').toString()
}
