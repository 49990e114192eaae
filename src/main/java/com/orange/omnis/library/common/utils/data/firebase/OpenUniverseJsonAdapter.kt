/*
 * Converts OpenUniverse to and from a JSON object with the keys universe and analyticsTag.
 * fromJson requires a non-null universe and records in a bit mask whether analyticsTag was read.
 * That mask picks either the direct constructor or a reflective defaults constructor cached in a
 * volatile field; toJson writes both keys.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenUniverseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OpenUniverse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("universe", "analyticsTag")

  /**
   * fromJson still checks this adapter's result for null, since a JSON null can come back through
   * it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "universe")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "analyticsTag")

  @Volatile
  private var constructorRef: Constructor<OpenUniverse>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("OpenUniverse").append(')') }

  override fun fromJson(reader: JsonReader): OpenUniverse? {
    var universe: String? = null
    var analyticsTag: String? = null
    // Only bit 1 is used, for analyticsTag; universe has no default, so reading it clears no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          universe = stringAdapter.fromJson(reader)
          // An explicit JSON null for universe fails here, while a missing universe key fails
          // later through missingProperty.
          if (universe == null) {
            throw Util.unexpectedNull("universe", "universe", reader)
          }
        }
        1 -> {
          analyticsTag = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd is the inverse of 2, so this clears bit 1 only.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"universe":"x"} leaves the mask at -1 and takes the reflective path, which
    // gives analyticsTag its default of null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OpenUniverse(
          universe = universe ?: throw Util.missingProperty("universe", "universe", reader),
          analyticsTag = analyticsTag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenUniverse> = this.constructorRef ?:
          OpenUniverse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the looked-up signature: universe, analyticsTag, the mask, then null for
      // the marker parameter.
      return localConstructor.newInstance(
          universe ?: throw Util.missingProperty("universe", "universe", reader),
          analyticsTag,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OpenUniverse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("universe")
    stringAdapter.toJson(writer, value_.universe)
    writer.name("analyticsTag")
    nullableStringAdapter.toJson(writer, value_.analyticsTag)
    writer.endObject()
  }
}
