/*
 * Reads and writes Data and records whether redirectUrl appeared in the input. If it did, the
 * normal constructor is called. If not, a constructor that applies defaults is looked up by
 * reflection once, cached, and passed a bit mask so that the parameter takes its declared default.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  /**
   * The field is volatile so a constructor cached by one thread is visible to the others; two
   * threads racing here may both look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<Data>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("redirectUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redirectUrl")

  override fun fromJson(reader: JsonReader): Data {
    var redirectUrl: String? = null
    // Bit mask of parameters left to their default values
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          redirectUrl = nullableStringAdapter.fromJson(reader)
          // Setting the mask to -2 clears bit 0, which marks redirectUrl as supplied; an explicit
          // JSON null also counts as supplied and stays null.
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return Data(
          redirectUrl = redirectUrl
      )
    }
    // Use the synthetic defaults constructor so missing properties get their default values
    val localConstructor: Constructor<Data> = this.constructorRef
        ?: Data::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: for the input {}, mask0 stays -1, so bit 0 is set and the constructor applies the
    // default of null; the final null fills the marker parameter.
    return localConstructor.newInstance(redirectUrl, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirectUrl")
    nullableStringAdapter.toJson(writer, value_.redirectUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }
}
