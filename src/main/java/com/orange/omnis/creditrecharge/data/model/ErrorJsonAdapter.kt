/*
 * Converts Error to and from a JSON object, matching keys by index through one Options table.
 * fromJson clears one mask bit per key read; with both keys present it calls the primary
 * constructor, otherwise the Kotlin default-argument constructor found by reflection, so absent
 * fields get their declared defaults. toJson always writes both keys in a fixed order.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  /**
   * selectName returns 0 for message, 1 for data and -1 for other keys, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "message")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "data")

  /**
   * Looked up once and then reused; volatile makes the cached constructor visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<Error>? = null

  override fun fromJson(reader: JsonReader): Error {
    var `data_`: List<String>? = null
    var mask0 = -1
    var message_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // message_
          message_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // data_
          `data_` = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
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
      @Suppress("UNCHECKED_CAST")
      Error(
        message = message_,
        `data` = `data_` as List<String>
      )
    } else {
      val localConstructor: Constructor<Error> = this.constructorRef ?:
          Error::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          message_,
          `data_`,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    listOfStringAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')')
  }
}
