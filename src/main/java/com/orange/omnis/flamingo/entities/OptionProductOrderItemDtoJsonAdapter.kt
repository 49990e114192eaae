package com.orange.omnis.flamingo.entities

import cg.X_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ke.i_2
import me.c_2

/**
 * All three fields are required. Each throws on a JSON null inside the loop, or on absence after
 * it.
 */
public class OptionProductOrderItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionProductOrderItemDto>() {
  /**
   * 0 is action, 1 is productOffering and 2 is activationTime. Reorder these only together with
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "productOffering",
      "activationTime")

  private val optionUpdateActionDtoAdapter: JsonAdapter<OptionUpdateActionDto> =
      moshi.adapter(OptionUpdateActionDto::class.java, X_2.e(), "action")

  private val optionIdDtoAdapter: JsonAdapter<OptionIdDto> =
      moshi.adapter(OptionIdDto::class.java, X_2.e(), "productOffering")

  private val optionActivationTimeDtoAdapter: JsonAdapter<OptionActivationTimeDto> =
      moshi.adapter(OptionActivationTimeDto::class.java, X_2.e(), "activationTime")

  /**
   * Capacity 47 is exact: 21 + 25 + 1 characters.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OptionProductOrderItemDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): OptionProductOrderItemDto {
    var action: OptionUpdateActionDto? = null
    var productOffering: OptionIdDto? = null
    // The locals are nullable so that absence can be detected once the object is fully read.
    var activationTime: OptionActivationTimeDto? = null

    reader.c()
    while (reader.k()) {
      when (reader.L(options)) {
        0 -> action = optionUpdateActionDtoAdapter.fromJson(reader) ?:
            throw c_2.x("action", "action", reader)
        1 -> productOffering = optionIdDtoAdapter.fromJson(reader) ?:
            throw c_2.x("productOffering", "productOffering", reader)
        2 -> activationTime = optionActivationTimeDtoAdapter.fromJson(reader) ?:
            throw c_2.x("activationTime", "activationTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.i()
    return OptionProductOrderItemDto(
        action = action ?: throw c_2.o("action", "action", reader),
        productOffering = productOffering ?: throw c_2.o("productOffering",
            "productOffering", reader),
        activationTime = activationTime ?: throw c_2.o("activationTime", "activationTime",
            reader)
    )
  }

  public override fun toJson(writer: i_2, value_: OptionProductOrderItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names are written in declaration order, the same order as the options.
    writer.d()
    writer.p("action")
    optionUpdateActionDtoAdapter.toJson(writer, value_.action)

    writer.p("productOffering")
    optionIdDtoAdapter.toJson(writer, value_.productOffering)

    writer.p("activationTime")
    optionActivationTimeDtoAdapter.toJson(writer, value_.activationTime)

    writer.l()
  }
}
