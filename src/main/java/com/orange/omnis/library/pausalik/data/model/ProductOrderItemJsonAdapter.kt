/*
 * Reads and writes ProductOrderItem as a JSON object with four keys, passing each value to a Moshi
 * adapter for its type. fromJson gathers the fields into nullable locals and throws when a
 * required one is null or missing. A bit mask records whether the defaulted
 * additionalCharacteristics key was present. If it was, the primary constructor is called. If it
 * was not, a cached reflective constructor receives the mask so the class's own default applies.
 * toJson writes all four names in declaration order.
 */
package com.orange.omnis.library.pausalik.data.model

import kotlin.collections.emptySet
import com.orange.omnis.flamingo.entities.AdditionalCharacteristicsDto
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionIdDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ProductOrderItem].
 *
 * Repeated fields quietly overwrite earlier values.
 */
internal class ProductOrderItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductOrderItem>() {
  @Volatile
  private var constructorRef: Constructor<ProductOrderItem>? = null

  /**
   * selectName returns the position in this list, so the order action, activationTime,
   * additionalCharacteristics, productOffering must stay in step with branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "activationTime",
      "additionalCharacteristics", "productOffering")

  private val optionUpdateActionDtoAdapter: JsonAdapter<OptionUpdateActionDto> =
      moshi.adapter(OptionUpdateActionDto::class.java, emptySet(), "action")

  private val optionActivationTimeDtoAdapter: JsonAdapter<OptionActivationTimeDto> =
      moshi.adapter(OptionActivationTimeDto::class.java, emptySet(), "activationTime")

  /**
   * Built with Types.newParameterizedType so that Moshi knows the element type. Unlike the other
   * fields, a null result from this adapter is kept, not rejected.
   */
  private val nullableListOfAdditionalCharacteristicsDtoAdapter:
      JsonAdapter<List<AdditionalCharacteristicsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AdditionalCharacteristicsDto::class.java), emptySet(), "additionalCharacteristics")

  private val optionIdDtoAdapter: JsonAdapter<OptionIdDto> =
      moshi.adapter(OptionIdDto::class.java, emptySet(), "productOffering")

  override fun fromJson(reader: JsonReader): ProductOrderItem {
    var action: OptionUpdateActionDto? = null
    var activationTime: OptionActivationTimeDto? = null
    var additionalCharacteristics: List<AdditionalCharacteristicsDto>? = null
    var productOffering: OptionIdDto? = null
    // Bit 2 is cleared once the defaulted additionalCharacteristics has been read.
    var mask0 = -1
    // Walks the object's names, matching them against the known options.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Required fields reject an explicit JSON null here. A key that never appears is
            // caught only after the loop.
            action = optionUpdateActionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                "action", reader)
        }
        1 -> {
            activationTime = optionActivationTimeDtoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("activationTime", "activationTime", reader)
        }
        2 -> {
            additionalCharacteristics = nullableListOfAdditionalCharacteristicsDtoAdapter.fromJson(reader)
            // The constant 0xfffffffb is -1 with bit 2 cleared (…11111011), and bit 2 matches the
            // third constructor parameter. An explicit JSON null also clears the bit, so the null
            // is taken as given rather than defaulted.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            productOffering = optionIdDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOffering", "productOffering",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was read, mask0 equals -5 and this branch runs. If the key was absent, mask0
    // stays -1 and the reflective path below is taken.
    if (mask0 == 0xfffffffb.toInt()) {
      // Every defaulted parameter was read, so the primary constructor is used directly.
      return ProductOrderItem(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          activationTime = activationTime ?: throw Util.missingProperty("activationTime", "activationTime", reader),
          additionalCharacteristics = additionalCharacteristics,
          productOffering = productOffering ?: throw Util.missingProperty("productOffering",
              "productOffering", reader)
      )
    }
    // Otherwise the synthetic defaults constructor is invoked reflectively with the mask.
    val localConstructor: Constructor<ProductOrderItem> = this.constructorRef ?:
        ProductOrderItem::class.java.getDeclaredConstructor(OptionUpdateActionDto::class.java,
            OptionActivationTimeDto::class.java, List::class.java, OptionIdDto::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is stored only after getDeclaredConstructor succeeds. That call throws
          // NoSuchMethodException if no constructor has this exact parameter list.
          this.constructorRef = it
        }
    // The arguments are evaluated first, so missing required fields still throw missingProperty
    // before any instance is made. Bit 2 set in the mask lets the constructor apply its own null
    // default, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        action ?: throw Util.missingProperty("action", "action", reader),
        activationTime ?: throw Util.missingProperty("activationTime", "activationTime", reader),
        additionalCharacteristics,
        productOffering ?: throw Util.missingProperty("productOffering", "productOffering", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductOrderItem?) {
    // Nulls are refused here. Wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    optionUpdateActionDtoAdapter.toJson(writer, value_.action)
    writer.name("activationTime")
    optionActivationTimeDtoAdapter.toJson(writer, value_.activationTime)
    // The name is always written. A null list is handed to the list adapter, and whether it then
    // appears as JSON null or the name is dropped depends on the writer's serializeNulls setting.
    writer.name("additionalCharacteristics")
    nullableListOfAdditionalCharacteristicsDtoAdapter.toJson(writer,
        value_.additionalCharacteristics)
    writer.name("productOffering")
    optionIdDtoAdapter.toJson(writer, value_.productOffering)
    writer.endObject()
  }

  /**
   * The capacity of 38 equals the result's length: 21 characters for the prefix, 16 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductOrderItem").append(')')
  }
}
