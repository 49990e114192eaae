/*
 * Reads and writes InAppCreditOperationResponseMeta as a JSON object with optional timestamp and
 * validUntil strings. fromJson matches keys by index and clears one mask bit for each key read. If
 * both keys were present it builds the object with the primary constructor; otherwise it uses the
 * Kotlin default-argument constructor, found by reflection and cached in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InAppCreditOperationResponseMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppCreditOperationResponseMeta>() {
  /**
   * Index order here, 0 for timestamp and 1 for validUntil, must match the when branches below;
   * other keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "validUntil")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "timestamp")

  /**
   * Filled on the first partial object so reflection runs once per adapter; volatile for
   * visibility across threads.
   */
  @Volatile
  private var constructorRef: Constructor<InAppCreditOperationResponseMeta>? = null

  override fun fromJson(reader: JsonReader): InAppCreditOperationResponseMeta {
    // All bits are set at start; bits still set when the constructor runs mark parameters that
    // take their defaults.
    var mask0 = -1
    var timestamp_: String? = null
    var validUntil_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // timestamp_
          timestamp_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // validUntil_
          validUntil_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were present: call the primary constructor directly
    return if (mask0 == 0xfffffffc.toInt()) {
      InAppCreditOperationResponseMeta(
        timestamp = timestamp_,
        validUntil = validUntil_
      )
    } else {
      val localConstructor: Constructor<InAppCreditOperationResponseMeta> =
          this.constructorRef ?:
          InAppCreditOperationResponseMeta::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          timestamp_,
          validUntil_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InAppCreditOperationResponseMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("validUntil")
    nullableStringAdapter.toJson(writer, value_.validUntil)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("InAppCreditOperationResponseMeta").append(')')
  }
}
