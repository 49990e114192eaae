/*
 * Converts OpenCustomerSupportAction to and from JSON objects with the keys title and
 * analyticsTag, passing each value to adapters taken from the Moshi instance at construction.
 * fromJson records in a bit mask which keys appeared. When every key appeared, it calls the normal
 * constructor. Otherwise it calls Kotlin's default-argument constructor through reflection, so
 * absent fields take their declared defaults. toJson emits both names in a fixed order.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class OpenCustomerSupportActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenCustomerSupportAction>() {
  /**
   * The index in this list is the value selectName returns, so the when branches below depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "analyticsTag")

  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "analyticsTag")

  @Volatile
  private var constructorRef: Constructor<OpenCustomerSupportAction>? = null

  public override fun fromJson(reader: JsonReader): OpenCustomerSupportAction {
    var title: RemoteConfigText? = null
    var analyticsTag: String? = null
    // Starts with all bits set; bit 0 is cleared when title is read and bit 1 when analyticsTag is
    // read, so a bit still set marks a field left at its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableRemoteConfigTextAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          analyticsTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits cleared turns -1 into 0xfffffffc, meaning both keys were present, even if their
    // values were JSON null.
    if (mask0 == 0xfffffffc.toInt()) {
      return OpenCustomerSupportAction(
        title = title,
        analyticsTag = analyticsTag
      )
    } else {
      // Example: if only title is present, mask0 is 0xfffffffe with bit 1 still set, so the
      // constructor fills analyticsTag with its default null; the trailing null fills the marker
      // parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenCustomerSupportAction> =
          this.constructorRef ?:
              OpenCustomerSupportAction::class.java.getDeclaredConstructor(RemoteConfigText::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          analyticsTag,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OpenCustomerSupportAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.title)
    writer.name("analyticsTag")
    nullableStringAdapter.toJson(writer, value_.analyticsTag)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OpenCustomerSupportAction").append(')')
    }
}
