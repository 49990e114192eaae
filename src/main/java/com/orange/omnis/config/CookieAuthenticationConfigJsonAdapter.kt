/*
 * Reads and writes CookieAuthenticationConfig as a Moshi JSON object. fromJson collects whichever
 * fields appear. It then builds the object through the plain constructor when both constructor
 * fields were present, or otherwise through Kotlin's default-argument constructor, so missing
 * fields keep their declared defaults. cookie is assigned afterwards because it is a property, not
 * a constructor parameter.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class `CookieAuthenticationConfigJsonAdapter`(moshi: Moshi) : JsonAdapter<CookieAuthenticationConfig>() {
  /**
   * selectName returns the index into this list, matched by the when branches in fromJson: 0 is
   * priority, 1 is canBeForcedAsSingleWayAuth and 2 is cookie.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priority", "canBeForcedAsSingleWayAuth",
      "cookie")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(`Int`::class.java, emptySet(), "priority")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(`Boolean`::class.java, emptySet(),
      "canBeForcedAsSingleWayAuth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(`String`::class.java, emptySet(),
      "cookie")

  @Volatile
  private var constructorRef: Constructor<CookieAuthenticationConfig>? = null

  override fun fromJson(reader: JsonReader): CookieAuthenticationConfig {
    var priority: Int? = 0
    var canBeForcedAsSingleWayAuth: Boolean? = false
    var cookie: String? = null
    var cookie_set = false
    // With all bits set, every constructor parameter still uses its default; reading a field
    // clears that field's bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // priority
          priority = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("priority", "priority", reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          // canBeForcedAsSingleWayAuth
          canBeForcedAsSingleWayAuth = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("canBeForcedAsSingleWayAuth", "canBeForcedAsSingleWayAuth", reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          // cookie
          cookie = nullableStringAdapter.fromJson(reader)
          // Presence is tracked apart from the value, so an explicit JSON null is still assigned,
          // while an absent key leaves the field as the constructor set it.
          cookie_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: CookieAuthenticationConfig
    // 0xfffffffc means bits 0 and 1 were both cleared. For example, JSON with only priority gives
    // 0xfffffffe, and the set bit 1 makes the default constructor use false for
    // canBeForcedAsSingleWayAuth.
    if (mask0 == (0xfffffffc).toInt()) {
      result = CookieAuthenticationConfig(
          priority = priority!!,
          canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth!!
      )
    } else {
      val localConstructor = this.constructorRef
          ?: CookieAuthenticationConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
              this.constructorRef = it}
      result = localConstructor.newInstance(
          priority,
          canBeForcedAsSingleWayAuth,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    if (cookie_set) {
         result.cookie = cookie
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CookieAuthenticationConfig?) {
    // A null value is rejected; callers that need null written must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("canBeForcedAsSingleWayAuth")
    booleanAdapter.toJson(writer, value_.canBeForcedAsSingleWayAuth)
    writer.name("cookie")
    nullableStringAdapter.toJson(writer, value_.cookie)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CookieAuthenticationConfig").append(')')
  }
}
