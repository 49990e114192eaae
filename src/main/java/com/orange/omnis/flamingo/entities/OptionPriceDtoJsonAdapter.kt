/*
 * Converts OptionPriceDto to and from JSON with the keys "recurringChargePeriod", "currency",
 * "amount" and "fees". Each field is read through a delegate adapter that Moshi supplies at
 * construction, including a List<OptionFeeDto> adapter for fees. fromJson accepts keys in any
 * order and ignores unknown ones. currency and amount must be present and non-null, while the
 * other two fields are null when absent. toJson writes the four keys in a fixed order, and a null
 * value there is omitted unless the writer has serializeNulls turned on.
 */
package com.orange.omnis.flamingo.entities

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OptionPriceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionPriceDto>() {
  /**
   * selectName returns positions in this list: 0 for recurringChargePeriod, 1 for currency, 2 for
   * amount and 3 for fees, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recurringChargePeriod",
      "currency", "amount", "fees")

  private val nullableOptionRecurringChargePeriodDtoAdapter:
      JsonAdapter<OptionRecurringChargePeriodDto?> =
      moshi.adapter(OptionRecurringChargePeriodDto::class.java, emptySet(),
      "recurringChargePeriod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  /**
   * Types.newParameterizedType builds the List<OptionFeeDto> type, so Moshi supplies a list
   * adapter whose elements are handled by the adapter it has for OptionFeeDto.
   */
  private val nullableListOfOptionFeeDtoAdapter: JsonAdapter<List<OptionFeeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionFeeDto::class.java),
      emptySet(), "fees")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OptionPriceDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): OptionPriceDto {
    var recurringChargePeriod: OptionRecurringChargePeriodDto? = null
    var currency: String? = null
    var amount: Double? = null
    // All four locals start as null, so that after the loop fromJson can tell which required keys
    // never appeared.
    var fees: List<OptionFeeDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recurringChargePeriod = nullableOptionRecurringChargePeriodDtoAdapter.fromJson(reader)
        1 -> currency = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currency", "currency", reader)
        2 -> amount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        // A null or absent fees value stays null rather than becoming an empty list.
        3 -> fees = nullableListOfOptionFeeDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"currency":"EUR","amount":5.0} yields recurringChargePeriod = null and fees =
    // null. Dropping "currency" from that input throws missingProperty here, after the whole
    // object has been consumed.
    return OptionPriceDto(
        recurringChargePeriod = recurringChargePeriod,
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        fees = fees
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OptionPriceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("recurringChargePeriod")
    nullableOptionRecurringChargePeriodDtoAdapter.toJson(writer, value_.recurringChargePeriod)

    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)

    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)

    writer.name("fees")
    nullableListOfOptionFeeDtoAdapter.toJson(writer, value_.fees)

    writer.endObject()
  }
}
