/*
 * Moshi adapter that converts TokenAssignment to and from JSON with all eight properties. Reading
 * collects each field into a local and records in a bit mask which defaulted properties were
 * present. If all five were present it calls the primary constructor; otherwise it uses reflection
 * to call Kotlin's synthetic defaults constructor, so absent ones take their declared defaults.
 * Writing emits every property in declaration order.
 */
package com.orange.omnis.devicetoken.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class TokenAssignmentJsonAdapter(moshi: Moshi) : JsonAdapter<TokenAssignment>() {
  @Volatile
  private var constructorRef: Constructor<TokenAssignment>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("token", "subscriptionNumber",
      "created", "platformName", "platformVersion", "tokenAction", "languageCode", "appVersion")

  /**
   * nullableStringAdapter accepts JSON null, while stringAdapter serves the non-null properties so
   * that a null there can be reported as unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "subscriptionNumber")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): TokenAssignment {
    var token: String? = null
    var subscriptionNumber: String? = null
    var created: String? = null
    var platformName: String? = null
    var platformVersion: String? = null
    var tokenAction: String? = null
    var languageCode: String? = null
    var appVersion: String? = null
    // Bit i stands for constructor parameter i and stays set while that parameter should take its
    // default; the defaulted parameters are token 0, platformName 3, platformVersion 4,
    // languageCode 6 and appVersion 7.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks token as read even when its JSON value was null; the value read
          // is then passed instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> subscriptionNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subscriptionNumber", "subscriptionNumber", reader)
        2 -> created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created",
            reader)
        3 -> {
          platformName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformName",
              "platformName", reader)
          // An explicit null for platformName throws instead of falling back to Android: the
          // default covers only an absent key.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          platformVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "platformVersion", "platformVersion", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> tokenAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenAction",
            "tokenAction", reader)
        6 -> {
          languageCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff26 is -1 with bits 0, 3, 4, 6 and 7 cleared (1+8+16+64+128 = 0xd9, and 0xff - 0xd9 =
    // 0x26), meaning every defaulted property was read.
    if (mask0 == 0xffffff26.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TokenAssignment(
          token = token,
          subscriptionNumber = subscriptionNumber ?: throw Util.missingProperty("subscriptionNumber",
              "subscriptionNumber", reader),
          created = created ?: throw Util.missingProperty("created", "created", reader),
          platformName = platformName as String,
          platformVersion = platformVersion as String,
          tokenAction = tokenAction ?: throw Util.missingProperty("tokenAction", "tokenAction", reader),
          languageCode = languageCode,
          appVersion = appVersion
      )
    }
    // Look up the synthetic default-arguments constructor once and keep it for later calls
    val localConstructor: Constructor<TokenAssignment> = this.constructorRef ?: TokenAssignment::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits make the synthetic constructor use defaults: a body with token, languageCode and
    // appVersion but no platformName or platformVersion ends with mask0 0xffffff3e, bits 3 and 4
    // still set, so Android and the device release are filled in; the trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        token,
        subscriptionNumber ?: throw Util.missingProperty("subscriptionNumber", "subscriptionNumber",
            reader),
        created ?: throw Util.missingProperty("created", "created", reader),
        platformName,
        platformVersion,
        tokenAction ?: throw Util.missingProperty("tokenAction", "tokenAction", reader),
        languageCode,
        appVersion,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: TokenAssignment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nullable properties go through nullableStringAdapter; when the writer does not serialize
    // nulls, Moshi drops a null-valued name such as token entirely.
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("subscriptionNumber")
    stringAdapter.toJson(writer, value_.subscriptionNumber)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("platformName")
    stringAdapter.toJson(writer, value_.platformName)
    writer.name("platformVersion")
    stringAdapter.toJson(writer, value_.platformVersion)
    writer.name("tokenAction")
    stringAdapter.toJson(writer, value_.tokenAction)
    writer.name("languageCode")
    nullableStringAdapter.toJson(writer, value_.languageCode)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(TokenAssignment).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TokenAssignment").append(')')
  }
}
