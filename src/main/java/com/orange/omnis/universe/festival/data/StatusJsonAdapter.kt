/*
 * Converts Status to and from JSON for Moshi, passing each field to a nullable adapter fetched
 * once from Moshi. fromJson records which keys appeared in a bitmask. It uses the primary
 * constructor when both keys appeared and otherwise calls a defaults constructor by reflection,
 * caching it for later calls. toJson always writes both keys, nulls included.
 */
package com.orange.omnis.universe.festival.data

import kotlin.collections.emptySet

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Status>() {
  /**
   * Key order fixes selectName's result: color gives 0, message gives 1 and any other key gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "message")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race only means it is
   * looked up twice.
   */
  @Volatile
  private var constructorRef: Constructor<Status>? = null

  override fun fromJson(reader: JsonReader): Status {
    reader.beginObject()
    var color: String? = null
    var message: RemoteConfigText? = null
    // All bits start set; bit 0 clears when color is read and bit 1 clears when message is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableRemoteConfigTextAdapter.fromJson(reader)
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
    // Only when both keys appeared does mask0 equal 0xfffffffc. With just color read it is
    // 0xfffffffe, and the still-set bit 1 tells the defaults constructor to use message's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Status(
          color = color,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Status::class.java.getDeclaredConstructor(
          String::class.java,
          RemoteConfigText::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the marker parameter that identifies the defaults constructor.
      return localConstructor.newInstance(
          color,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Status?) {
    // This adapter rejects null values; they must go through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("message")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Status").append(')') }
}
