/*
 * Reads and writes UpdateTariffBodyDto as JSON and applies the constructor defaults for op and
 * path when their keys are absent. fromJson keeps a bit mask of which defaulted fields were read.
 * When both were read, it calls the plain constructor. Otherwise it calls, by reflection, the
 * constructor that takes the mask and fills defaults for the bits still set. That constructor is
 * looked up once and cached.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class UpdateTariffBodyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateTariffBodyDto>() {
  /**
   * Index 0 is op, 1 is path and 2 is value, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("op", "path", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "op")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  /**
   * The field is volatile so a lookup made on one thread is seen by others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateTariffBodyDto>? = null

  public override fun fromJson(reader: JsonReader): UpdateTariffBodyDto {
    var op: String? = null
    var path: String? = null
    var value_: String? = null
    // All bits start set. Bit 0 stands for op and bit 1 for path, and reading a field clears its
    // bit, so a bit still set means that field takes its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          op = stringAdapter.fromJson(reader) ?: throw unexpectedNull("op", "op", reader)
          // This clears bit 0, so -1 becomes 0xfffffffe.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          path = stringAdapter.fromJson(reader) ?: throw unexpectedNull("path", "path", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // value has no default, so it takes no mask bit, and an explicit null is kept.
          value_ = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffc only when bits 0 and 1 are both cleared. The casts then succeed,
    // because both branches threw on null.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateTariffBodyDto(
          op = op as String,
          path = path as String,
          value = value_
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpdateTariffBodyDto> = this.constructorRef ?:
          UpdateTariffBodyDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, if only path was read, the mask is 0xfffffffd. Bit 0 is still set, so op gets
      // replace while path keeps the value read. The trailing null fills the marker parameter.
      return localConstructor.newInstance(op, path, value_, mask, null)
    }
  }

  /**
   * All three keys are always written, and value goes through the nullable adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateTariffBodyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    stringAdapter.toJson(writer, value_.op)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String {
    // The capacity 41 is 21 characters of prefix, plus 19 for UpdateTariffBodyDto, plus 1 for the
    // closing parenthesis.
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdateTariffBodyDto").append(')')
    }
  }
}
