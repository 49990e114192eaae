/*
 * Converts PriceRangeLevelsDto to and from JSON objects with Moshi in one pass over the keys,
 * keeping values in locals until the closing brace. quantityOfNumbers and priceAmountPerNumber
 * must be present and non-null for a read to succeed.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import kotlin.collections.emptySet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class PriceRangeLevelsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceRangeLevelsDto>() {
  /**
   * Indices 0 to 3 follow this order and match the when branches; for example "currency" selects
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "quantityOfNumbers",
      "priceAmountPerNumber", "currency")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * javaPrimitiveType asks for the primitive int adapter, which does not accept a JSON null, so
   * quantityOfNumbers can never be read as null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantityOfNumbers")

  /**
   * priceAmountPerNumber is held as a Float, so a JSON number like 9.99 is stored with float
   * precision rather than as an exact decimal.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "priceAmountPerNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  override fun fromJson(reader: JsonReader): PriceRangeLevelsDto {
    var level: Int? = null
    var quantityOfNumbers: Int? = null
    var priceAmountPerNumber: Float? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> level = nullableIntAdapter.fromJson(reader)
        1 -> quantityOfNumbers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityOfNumbers",
            "quantityOfNumbers", reader)
        2 -> priceAmountPerNumber = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceAmountPerNumber",
            "priceAmountPerNumber", reader)
        3 -> currency = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before returning, so that a list reader can continue with
    // the next element.
    reader.endObject()
    // Missing required keys throw here; for example {"level":1,"priceAmountPerNumber":2.0} fails
    // on quantityOfNumbers.
    return PriceRangeLevelsDto(
        level = level,
        quantityOfNumbers = quantityOfNumbers ?: throw Util.missingProperty("quantityOfNumbers", "quantityOfNumbers", reader),
        priceAmountPerNumber = priceAmountPerNumber ?: throw Util.missingProperty("priceAmountPerNumber", "priceAmountPerNumber", reader),
        currency = currency,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PriceRangeLevelsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("quantityOfNumbers")
    intAdapter.toJson(writer, value_.quantityOfNumbers)
    writer.name("priceAmountPerNumber")
    floatAdapter.toJson(writer, value_.priceAmountPerNumber)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the result: 21 for the prefix, 19 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PriceRangeLevelsDto").append(')') }
}
