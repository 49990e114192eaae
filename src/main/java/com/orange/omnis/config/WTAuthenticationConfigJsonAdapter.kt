/*
 * Turns a JSON object into a WTAuthenticationConfig and back with Moshi. fromJson passes priority
 * and canBeForcedAsSingleWayAuth to a constructor. It uses the plain constructor when both keys
 * were read and a cached reflective defaults constructor otherwise, then assigns hostId, code and
 * logoutUrl only for keys that appeared. toJson always writes all five keys in a fixed order. The
 * only state kept between calls is the cached constructor.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WTAuthenticationConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WTAuthenticationConfig>() {
  /**
   * The order of these keys fixes the indexes that selectName returns, and fromJson's when
   * branches match on those indexes.
   */
  @OptIn(ExperimentalStdlibApi::class)
  private val options: JsonReader.Options = JsonReader.Options.of("priority",
      "canBeForcedAsSingleWayAuth", "hostId", "code", "logoutUrl")

  @OptIn(ExperimentalStdlibApi::class)
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "priority")

  @OptIn(ExperimentalStdlibApi::class)
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canBeForcedAsSingleWayAuth")

  @OptIn(ExperimentalStdlibApi::class)
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hostId")

  @Volatile
  private var constructorRef: Constructor<WTAuthenticationConfig>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WTAuthenticationConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): WTAuthenticationConfig {
    var priority: Int? = 0
    var canBeForcedAsSingleWayAuth: Boolean? = false
    var hostId: String? = null
    var code: String? = null
    var logoutUrl: String? = null

    // Starts with every bit set. Bit 0 is cleared when priority is read and bit 1 when
    // canBeForcedAsSingleWayAuth is read, so a bit still set marks a key that was absent.
    var mask0 = -1
    // These flags separate a key given as JSON null from a key that is missing. An explicit null
    // later overwrites the property with null, while a missing key leaves the constructed value
    // alone.
    var hostId_isSet = false
    var code_isSet = false
    var logoutUrl_isSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          priority = intAdapter.fromJson(reader)
          if (priority == null) {
              // An explicit null for the non-null Int is rejected with the exception built by
              // Util.unexpectedNull rather than replaced by the default.
              throw Util.unexpectedNull("priority", "priority", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          canBeForcedAsSingleWayAuth = booleanAdapter.fromJson(reader)
          if (canBeForcedAsSingleWayAuth == null) {
              throw Util.unexpectedNull("canBeForcedAsSingleWayAuth", 
                  "canBeForcedAsSingleWayAuth", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hostId = nullableStringAdapter.fromJson(reader)
          hostId_isSet = true
        }
        3 -> {
          code = nullableStringAdapter.fromJson(reader)
          code_isSet = true
        }
        4 -> {
          logoutUrl = nullableStringAdapter.fromJson(reader)
          logoutUrl_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: WTAuthenticationConfig
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read. For example, JSON
    // with only priority leaves mask0 at 0xfffffffe, so the else branch runs and the still-set bit
    // 1 makes the constructor use the declared default for canBeForcedAsSingleWayAuth.
    if (mask0 == 0xfffffffc.toInt()) {
      // All defaulted properties were present, call the primary constructor directly
      result = WTAuthenticationConfig(
          priority as Int,
          canBeForcedAsSingleWayAuth as Boolean
      )
    } else {
      val localConstructor: Constructor<WTAuthenticationConfig>? = constructorRef
      result =
          if (localConstructor == null) {
            // The parameters are the two properties, the Int mask and Moshi's
            // DEFAULT_CONSTRUCTOR_MARKER type, which newInstance receives as null.
            val constructor = WTAuthenticationConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor
          } else {
            localConstructor
          }.newInstance(
              priority,
              canBeForcedAsSingleWayAuth,
              mask0,
              null
          )
    }
    if (hostId_isSet) {
      result.hostId = hostId
    }
    if (code_isSet) {
      result.code = code
    }
    if (logoutUrl_isSet) {
      result.logoutUrl = logoutUrl
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: WTAuthenticationConfig?) {
    // Null input is refused here; an adapter wrapped with nullSafe() writes null itself without
    // calling this method.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.name("canBeForcedAsSingleWayAuth")
    booleanAdapter.toJson(writer, value.canBeForcedAsSingleWayAuth)
    writer.name("hostId")
    nullableStringAdapter.toJson(writer, value.hostId)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("logoutUrl")
    nullableStringAdapter.toJson(writer, value.logoutUrl)
    writer.endObject()
  }
}
