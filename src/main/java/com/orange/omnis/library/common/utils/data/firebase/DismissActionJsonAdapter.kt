/*
 * Moshi adapter turning a JSON object into a DismissAction and back. fromJson reads the known
 * names into locals and records in a bit mask which ones appeared. It builds the object with the
 * plain constructor when both appeared, and otherwise with a defaults-aware constructor found by
 * reflection. toJson writes both fields in a fixed order.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "NAMED_ARGUMENTS_NOT_ALLOWED",
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "unused"
)
public class DismissActionJsonAdapter(moshi: Moshi) : JsonAdapter<DismissAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "analyticsTag")

  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "analyticsTag")

  @Volatile
  private var constructorRef: Constructor<DismissAction>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DismissAction").append(')') }

  override fun fromJson(reader: JsonReader): DismissAction {
    var title: RemoteConfigText? = null
    var analyticsTag: String? = null
    // Every bit starts set; clearing bit 0 marks title as read and clearing bit 1 marks
    // analyticsTag as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableRemoteConfigTextAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so that null is passed on rather
          // than the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          analyticsTag = nullableStringAdapter.fromJson(reader)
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
    // Both names were seen: -1 with bits 0 and 1 cleared equals 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      return DismissAction(
        title = title,
        analyticsTag = analyticsTag
      )
    } else {
      // Example: if only title is present the mask is 0xfffffffe, and the still-set bit 1 tells
      // the constructor to give analyticsTag its default of null. The looked-up constructor is
      // cached for later calls.
      @Suppress("UNCHECKED_CAST", "RECEIVER_TYPE_MISMATCH_DUE_TO_PROPER_DEFAULT")
      val localConstructor: Constructor<DismissAction> = this.constructorRef ?:
          DismissAction::class.java.getDeclaredConstructor(RemoteConfigText::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          analyticsTag,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DismissAction?): Unit {
    // A null DismissAction is rejected here, so the adapter must be wrapped with nullSafe to write
    // one.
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
}
