/*
 * Converts MainOfferProductOrderItemDto to and from JSON with Moshi, where action may be omitted
 * and then takes the class's default. fromJson records in a mask whether action was read. It then
 * picks either the direct constructor or a cached reflective defaults constructor. toJson always
 * writes both keys.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MainOfferProductOrderItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MainOfferProductOrderItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "productOfferingId")

  /**
   * One String adapter serves both fields, and neither field accepts null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  @Volatile
  private var constructorRef: Constructor<MainOfferProductOrderItemDto>? = null

  override fun fromJson(reader: JsonReader): MainOfferProductOrderItemDto {
    var action: String? = null
    var productOfferingId: String? = null
    // Starts with all bits set; reading action clears bit 0, so -1 and 0xfffffffe gives -2.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for action throws rather than falling back to the default.
          action = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("action", "action", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> productOfferingId =
            stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productOfferingId", "productOfferingId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> {}
      }

    }
    reader.endObject()
    // -2 means action was read, so the cast cannot fail. For example, {"productOfferingId":"p"}
    // leaves the mask at -1 and takes the reflective path, where bit 0 still set makes the
    // constructor use "add".
    if (mask == -2) {
      return MainOfferProductOrderItemDto(
        action = action as String,
        productOfferingId = productOfferingId ?: throw Util.missingProperty("productOfferingId", "productOfferingId", reader)
      )
    }

    // Looked up on first use and cached in constructorRef; the parameters are both strings, the
    // mask, and the marker, which is passed as null below.
    val localConstructor = constructorRef
      ?: MainOfferProductOrderItemDto::class.java
        .getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        .also { constructorRef = it }
    return localConstructor.newInstance(
      action,
      productOfferingId ?: throw Util.missingProperty("productOfferingId", "productOfferingId", reader),
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MainOfferProductOrderItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("productOfferingId")
    stringAdapter.toJson(writer, value_.productOfferingId)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MainOfferProductOrderItemDto").append(')') }
}
