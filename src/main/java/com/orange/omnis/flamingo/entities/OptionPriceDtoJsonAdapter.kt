package com.orange.omnis.flamingo.entities

import cg.X_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ke.i_2
import ke.l_2
import me.c_2

public class OptionPriceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionPriceDto>() {
  /**
   * This order must match the when branches: 0 recurringChargePeriod, 1 currency, 2 amount, 3
   * fees.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recurringChargePeriod",
      "currency", "amount", "fees")

  private val nullableOptionRecurringChargePeriodDtoAdapter:
      JsonAdapter<OptionRecurringChargePeriodDto?> =
      moshi.adapter(OptionRecurringChargePeriodDto::class.java, X_2.e(),
      "recurringChargePeriod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, X_2.e(),
      "currency")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      X_2.e(), "amount")

  private val nullableListOfOptionFeeDtoAdapter: JsonAdapter<List<OptionFeeDto>?> =
      moshi.adapter(l_2.j(List::class.java, OptionFeeDto::class.java),
      X_2.e(), "fees")

  /**
   * Capacity 36 is exact: 21 + 14 + 1 characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OptionPriceDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): OptionPriceDto {
    var recurringChargePeriod: OptionRecurringChargePeriodDto? = null
    var currency: String? = null
    var amount: Double? = null
    var fees: List<OptionFeeDto>? = null

    reader.c()
    while (reader.k()) {
      when (reader.L(options)) {
        // recurringChargePeriod and fees accept null or absence, and both then stay null.
        0 -> recurringChargePeriod = nullableOptionRecurringChargePeriodDtoAdapter.fromJson(reader)
        // currency and amount throw here on an explicit JSON null. If they are absent, the check
        // happens when the result is built.
        1 -> currency = stringAdapter.fromJson(reader) ?:
            throw c_2.x("currency", "currency", reader)
        2 -> amount = doubleAdapter.fromJson(reader) ?:
            throw c_2.x("amount", "amount", reader)
        3 -> fees = nullableListOfOptionFeeDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.i()
    // A name that appears twice keeps the last value read, because each branch simply reassigns.
    return OptionPriceDto(
        recurringChargePeriod = recurringChargePeriod,
        currency = currency ?: throw c_2.o("currency", "currency", reader),
        amount = amount ?: throw c_2.o("amount", "amount", reader),
        fees = fees
    )
  }

  public override fun toJson(writer: i_2, value_: OptionPriceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every name is always written, and null recurringChargePeriod or fees go through their
    // nullable adapters rather than being skipped.
    writer.d()
    writer.p("recurringChargePeriod")
    nullableOptionRecurringChargePeriodDtoAdapter.toJson(writer, value_.recurringChargePeriod)

    writer.p("currency")
    stringAdapter.toJson(writer, value_.currency)

    writer.p("amount")
    doubleAdapter.toJson(writer, value_.amount)

    writer.p("fees")
    nullableListOfOptionFeeDtoAdapter.toJson(writer, value_.fees)

    writer.l()
  }
}
