/*
 * Converts OptionProductOrderItemDto to and from a JSON object with the keys "action",
 * "productOffering" and "activationTime". Each field is delegated to an adapter that Moshi
 * resolves once at construction, so the nested productOffering object uses whatever adapter Moshi
 * provides for OptionIdDto. fromJson accepts keys in any order and skips unknown ones, but all
 * three fields are required and must be non-null. toJson writes them back in the fixed order
 * above.
 */
package com.orange.omnis.flamingo.entities

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class OptionProductOrderItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionProductOrderItemDto>() {
  /**
   * Positions 0, 1 and 2 in this list are the selectName results for action, productOffering and
   * activationTime in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "productOffering",
      "activationTime")

  private val optionUpdateActionDtoAdapter: JsonAdapter<OptionUpdateActionDto> =
      moshi.adapter(OptionUpdateActionDto::class.java, emptySet(), "action")

  private val optionIdDtoAdapter: JsonAdapter<OptionIdDto> =
      moshi.adapter(OptionIdDto::class.java, emptySet(), "productOffering")

  private val optionActivationTimeDtoAdapter: JsonAdapter<OptionActivationTimeDto> =
      moshi.adapter(OptionActivationTimeDto::class.java, emptySet(), "activationTime")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OptionProductOrderItemDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): OptionProductOrderItemDto {
    var action: OptionUpdateActionDto? = null
    var productOffering: OptionIdDto? = null
    // Each local stays null until its key is read, which is how the constructor call below detects
    // a missing key.
    var activationTime: OptionActivationTimeDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for action fails immediately with unexpectedNull, which names both the
        // property and the JSON key; both are the same string here.
        0 -> action = optionUpdateActionDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("action", "action", reader)
        1 -> productOffering = optionIdDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productOffering", "productOffering", reader)
        2 -> activationTime = optionActivationTimeDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activationTime", "activationTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with action and productOffering but no activationTime passes the loop,
    // then throws missingProperty for activationTime here. The checks run in argument order, so
    // when several keys are absent the error names the first one, action.
    return OptionProductOrderItemDto(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        productOffering = productOffering ?: throw Util.missingProperty("productOffering",
            "productOffering", reader),
        activationTime = activationTime ?: throw Util.missingProperty("activationTime", "activationTime",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OptionProductOrderItemDto?) {
    if (value_ == null) {
      // A null item cannot be written directly; wrapping this adapter with nullSafe() writes a
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("action")
    optionUpdateActionDtoAdapter.toJson(writer, value_.action)

    writer.name("productOffering")
    optionIdDtoAdapter.toJson(writer, value_.productOffering)

    writer.name("activationTime")
    optionActivationTimeDtoAdapter.toJson(writer, value_.activationTime)

    writer.endObject()
  }
}
