/*
 * Converts EmergencyBundleDto to and from JSON, reading eleven fields of which only nPrice is
 * non-null, and nPrice becomes 0.0 when absent. The nested fees go through a list adapter that
 * Moshi builds for EmergencyBundleFeesDto elements. fromJson collects values in local variables,
 * skips unknown names and builds the DTO once the object ends, while toJson writes the eleven
 * names in declaration order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [EmergencyBundleDto].
 */
public class EmergencyBundleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyBundleDto>() {
  /**
   * selectName's index into this list picks the when branch, so a new field needs both a name here
   * and a branch with the same position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "validity", "volume", "nVolume", "unitVolume", "price", "nPrice", "unitPrice", "fees")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "nVolume")

  /**
   * Double::class.java is the primitive double, so this adapter is non-nullable, unlike
   * nullableDoubleAdapter, which uses the boxed type for nVolume.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "nPrice")

  /**
   * Types.newParameterizedType describes List<EmergencyBundleFeesDto>, so each element goes
   * through the adapter Moshi resolves for EmergencyBundleFeesDto, and a JSON null list becomes
   * null.
   */
  private val nullableListOfEmergencyBundleFeesDtoAdapter: JsonAdapter<List<EmergencyBundleFeesDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, EmergencyBundleFeesDto::class.java), emptySet(), "fees")

  override fun fromJson(reader: JsonReader): EmergencyBundleDto {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var validity: String? = null
    var volume: String? = null
    var nVolume: Double? = null
    var unitVolume: String? = null
    var price: String? = null
    // Boxed here, though the property is not, so that an absent nPrice stays null and can be given
    // the 0.0 default below.
    var nPrice: Double? = null
    var unitPrice: String? = null
    var fees: List<EmergencyBundleFeesDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> validity = nullableStringAdapter.fromJson(reader)
        4 -> volume = nullableStringAdapter.fromJson(reader)
        5 -> nVolume = nullableDoubleAdapter.fromJson(reader)
        6 -> unitVolume = nullableStringAdapter.fromJson(reader)
        7 -> price = nullableStringAdapter.fromJson(reader)
        // A key that is present but null fails at once: {"nPrice":null} throws, while an object
        // with no nPrice key gets 0.0.
        8 -> nPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nPrice", "nPrice", reader)
        9 -> unitPrice = nullableStringAdapter.fromJson(reader)
        10 -> fees = nullableListOfEmergencyBundleFeesDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"nPrice":4.5,"unitPrice":"EUR"} yields nPrice 4.5 with every absent nullable
    // field null, and {} yields nPrice 0.0.
    return EmergencyBundleDto(
        id = id,
        name = name,
        type = type,
        validity = validity,
        volume = volume,
        nVolume = nVolume,
        unitVolume = unitVolume,
        price = price,
        nPrice = nPrice ?: 0.0,
        unitPrice = unitPrice,
        fees = fees
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyBundleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("validity")
    nullableStringAdapter.toJson(writer, value_.validity)
    writer.name("volume")
    nullableStringAdapter.toJson(writer, value_.volume)
    writer.name("nVolume")
    nullableDoubleAdapter.toJson(writer, value_.nVolume)
    writer.name("unitVolume")
    nullableStringAdapter.toJson(writer, value_.unitVolume)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("nPrice")
    // Always written as a number: a bundle read without nPrice writes 0.0 here, so the output
    // carries nPrice even where the input had none.
    doubleAdapter.toJson(writer, value_.nPrice)
    writer.name("unitPrice")
    nullableStringAdapter.toJson(writer, value_.unitPrice)
    writer.name("fees")
    nullableListOfEmergencyBundleFeesDtoAdapter.toJson(writer, value_.fees)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EmergencyBundleDto").append(')') }
}
