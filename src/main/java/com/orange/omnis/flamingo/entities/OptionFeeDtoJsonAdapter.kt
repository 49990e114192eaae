package com.orange.omnis.flamingo.entities

import cg.X_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ke.i_2
import me.c_2

/**
 * Adapter for OptionFeeDto. label may be null or missing; amount must be present and non-null.
 */
public class OptionFeeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionFeeDto>() {
  /**
   * The order of these names sets the indexes used in fromJson: 0 is label, 1 is amount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, X_2.e(), "label")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      X_2.e(), "amount")

  /**
   * Capacity 34 fits the result exactly: 21 + 12 + 1 characters.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OptionFeeDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): OptionFeeDto {
    var label: String? = null
    // Stays null until read, so a missing amount is caught after the loop.
    var amount: Double? = null

    reader.c()
    while (reader.k()) {
      when (reader.L(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?:
            throw c_2.x("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.i()
    return OptionFeeDto(
        label = label,
        amount = amount ?: throw c_2.o("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: i_2, value_: OptionFeeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.p("label")
    nullableStringAdapter.toJson(writer, value_.label)

    writer.p("amount")
    doubleAdapter.toJson(writer, value_.amount)

    writer.l()
  }
}
